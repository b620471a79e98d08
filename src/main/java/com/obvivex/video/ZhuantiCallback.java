package com.obvivex.video;

/**
 * A channel screen's page of topics.
 */
class ZhuantiCallback extends ChannelListCallback {

	ZhuantiCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
