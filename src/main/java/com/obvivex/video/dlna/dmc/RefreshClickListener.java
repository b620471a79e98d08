package com.obvivex.video.dlna.dmc;

import android.view.View;

/**
 * Opens the device list and, once the UPnP service is bound, searches the network again.
 */
class RefreshClickListener implements View.OnClickListener {
	final DMCActivity activity;

	RefreshClickListener(DMCActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playlistView.setVisibility(View.VISIBLE);
		if (activity.upnpService != null) {
			activity.upnpService.getControlPoint().search();
		}
	}
}
