package com.obvivex.video;

/**
 * A channel screen's page of hot ranking.
 */
class HotRankCallback extends ChannelListCallback {

	HotRankCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
