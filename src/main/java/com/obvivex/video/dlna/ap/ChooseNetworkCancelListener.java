package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;

/**
 * The network choice dialog's back button closes it.
 */
class ChooseNetworkCancelListener implements DialogInterface.OnClickListener {
	final ApActivity activity;

	ChooseNetworkCancelListener(ApActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.networkDialog.dismiss();
	}
}
