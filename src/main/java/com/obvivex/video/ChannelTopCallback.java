package com.obvivex.video;

/**
 * A channel screen's page of channel's top videos.
 */
class ChannelTopCallback extends ChannelListCallback {

	ChannelTopCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
