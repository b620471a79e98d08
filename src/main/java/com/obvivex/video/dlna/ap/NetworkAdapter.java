package com.obvivex.video.dlna.ap;

import android.content.Context;

/**
 * The networks other than the dongles' own access points, offered for the dongle to join.
 */
class NetworkAdapter extends ApInfoAdapter {

	NetworkAdapter(ApActivity activity, Context context) {
		super(activity, context);
	}
}
