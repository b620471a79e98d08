package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * The friends tab's videos of one sub-tab.
 */
class FriendRecommendCallback extends HomeDataCallback {

	FriendRecommendCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		super(callback, tab, subTab, startPos);
	}
}
