package com.obvivex.video;

/**
 * A channel screen's page of big-image videos.
 */
class BigImageCallback extends ChannelListCallback {

	BigImageCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
