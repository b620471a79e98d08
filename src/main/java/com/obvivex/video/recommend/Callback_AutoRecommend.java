package com.obvivex.video.recommend;

/**
 * A page of the smart recommendation tab.
 */
class Callback_AutoRecommend extends RecommendListCallback {

	Callback_AutoRecommend(RecommendActiivity activity, boolean reset) {
		super(activity, reset);
	}
}
