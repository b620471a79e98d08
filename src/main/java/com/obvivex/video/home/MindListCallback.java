package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * The mood entries of one sub-tab for the mood tag bar.
 */
class MindListCallback extends MindDataCallback {

	MindListCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		super(callback, tab, subTab, startPos);
	}
}
