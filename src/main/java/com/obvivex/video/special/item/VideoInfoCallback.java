package com.obvivex.video.special.item;

import com.obvivex.video.DetailOpenCallback;

/**
 * A picked video's detail opens in the detail screen.
 */
class VideoInfoCallback extends DetailOpenCallback {

	VideoInfoCallback(SpecialItemActivity activity) {
		super(activity);
	}
}
