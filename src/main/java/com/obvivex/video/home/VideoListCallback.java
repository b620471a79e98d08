package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * The hot tab's videos of one sub-tab.
 */
class VideoListCallback extends HomeDataCallback {

	VideoListCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		super(callback, tab, subTab, startPos);
	}
}
