package com.obvivex.video.dlna;

import android.view.View;

/**
 * Searches the network for devices, keeping those already listed.
 */
class SearchButtonClickListener implements View.OnClickListener {
	final ObviVexTVClientActivity activity;

	SearchButtonClickListener(ObviVexTVClientActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.upnpService != null) {
			activity.upnpService.getControlPoint().search();
		}
	}
}
