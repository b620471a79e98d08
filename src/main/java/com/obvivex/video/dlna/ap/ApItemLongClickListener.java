package com.obvivex.video.dlna.ap;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on an access point picks it and opens the dongle's settings dialog.
 */
class ApItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ApListActivity activity;

	ApItemLongClickListener(ApListActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedIndex = position;
		activity.showDeviceSettingsDialog();
		return true;
	}
}
