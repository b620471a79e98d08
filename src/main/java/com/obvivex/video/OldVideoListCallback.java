package com.obvivex.video;

/**
 * A channel screen's page of old videos of a decade.
 */
class OldVideoListCallback extends ChannelListCallback {

	OldVideoListCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
