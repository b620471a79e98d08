package com.obvivex.video.recommend;

/**
 * A page of the newest tab.
 */
class Callback_NewList extends RecommendListCallback {

	Callback_NewList(RecommendActiivity activity, boolean reset) {
		super(activity, reset);
	}
}
