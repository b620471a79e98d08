package com.obvivex.video;

/**
 * A channel screen's page of filtered children's videos.
 */
class ChildrenFilterCallback extends ChannelListCallback {

	ChildrenFilterCallback(BaseChannelActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
