package com.obvivex.video.recommend;

/**
 * A page of the friends tab.
 */
class Callback_FriedRecommend extends RecommendListCallback {

	Callback_FriedRecommend(RecommendActiivity activity, boolean reset) {
		super(activity, reset);
	}
}
