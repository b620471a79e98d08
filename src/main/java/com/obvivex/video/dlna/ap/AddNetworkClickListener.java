package com.obvivex.video.dlna.ap;

import android.view.View;

/**
 * The network list's "add network" footer: the connect dialog opens with an empty name, for a
 * network the scan did not find.
 */
class AddNetworkClickListener implements View.OnClickListener {
	final ApActivity activity;

	AddNetworkClickListener(ApActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.networkDialog.dismiss();
		activity.showConnectDialog("");
	}
}
