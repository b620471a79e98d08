package com.obvivex.video;

/**
 * A channel screen's page of net first-run hot list.
 */
class NetHotListCallback extends ChannelListCallback {

	NetHotListCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
