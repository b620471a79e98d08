package com.obvivex.video.dlna;

import android.view.View;

/**
 * Empties the device list and searches again.
 */
class ClearButtonClickListener implements View.OnClickListener {
	final ObviVexTVClientActivity activity;

	ClearButtonClickListener(ObviVexTVClientActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.resetDeviceList();
	}
}
