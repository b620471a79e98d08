package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * Recommended videos of one sub-tab.
 */
class AutoRecommendCallback extends HomeDataCallback {

	AutoRecommendCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		super(callback, tab, subTab, startPos);
	}
}
