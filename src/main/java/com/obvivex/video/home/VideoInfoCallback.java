package com.obvivex.video.home;

import android.app.Activity;

import com.obvivex.video.DetailOpenCallback;

/**
 * A picked home video's detail opens in the detail screen.
 */
class VideoInfoCallback extends DetailOpenCallback {

	VideoInfoCallback(Activity activity) {
		super(activity);
	}
}
