package com.obvivex.video.search;

/**
 * Results of the keyword search screen's page of the all-types search.
 */
class FriendRecommendCallback extends ReultListCallback {

	FriendRecommendCallback(SearchReultActivity activity, boolean needReset) {
		super(activity, needReset);
	}
}
