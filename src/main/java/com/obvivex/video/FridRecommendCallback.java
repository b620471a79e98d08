package com.obvivex.video;

/**
 * A channel screen's page of friends' recommendations.
 */
class FridRecommendCallback extends ChannelListCallback {

	FridRecommendCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
