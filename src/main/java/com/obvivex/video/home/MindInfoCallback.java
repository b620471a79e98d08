package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * The videos of one mood entry.
 */
class MindInfoCallback extends HomeDataCallback {

	MindInfoCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		super(callback, tab, subTab, startPos);
	}
}
