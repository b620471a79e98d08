package com.obvivex.video;

/**
 * A channel screen's page of cartoons.
 */
class CartoonCallback extends ChannelListCallback {

	CartoonCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
