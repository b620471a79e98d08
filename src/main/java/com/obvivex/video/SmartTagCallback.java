package com.obvivex.video;

/**
 * The videos of the smart tag picked on a channel screen; they replace the grid.
 */
class SmartTagCallback extends ChannelListCallback {

	final String explain;

	SmartTagCallback(BaseChannelActivity activity, String explain) {
		super(activity, true);
		this.explain = explain;
	}
}
