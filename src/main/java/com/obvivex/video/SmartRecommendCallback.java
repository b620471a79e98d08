package com.obvivex.video;

/**
 * A channel screen's page of smart recommendations.
 */
class SmartRecommendCallback extends ChannelListCallback {

	SmartRecommendCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
