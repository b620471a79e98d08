package com.obvivex.video.recommend;

/**
 * A page of the hot ranking tab.
 */
class Callback_HotList extends RecommendListCallback {

	Callback_HotList(RecommendActiivity activity, boolean reset) {
		super(activity, reset);
	}
}
