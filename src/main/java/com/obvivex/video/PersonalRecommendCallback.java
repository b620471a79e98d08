package com.obvivex.video;

/**
 * A channel screen's page of personal recommendations.
 */
class PersonalRecommendCallback extends ChannelListCallback {

	PersonalRecommendCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
