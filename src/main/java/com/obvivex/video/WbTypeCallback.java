package com.obvivex.video;

/**
 * A channel screen's page of weibo type videos.
 */
class WbTypeCallback extends ChannelListCallback {

	WbTypeCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
