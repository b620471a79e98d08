package com.obvivex.video.dlna.ap;

import android.content.Context;

/**
 * The networks the dongle sees, offered for it to join.
 */
class ApScanAdapter extends ApAdapter {

	ApScanAdapter(ApListActivity activity, Context context) {
		super(activity, context);
	}
}
