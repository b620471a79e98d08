package com.obvivex.video;

/**
 * A channel screen's page of children's videos.
 */
class ChildrenListCallback extends ChannelListCallback {

	ChildrenListCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
