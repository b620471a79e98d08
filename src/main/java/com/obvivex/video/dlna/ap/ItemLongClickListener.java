package com.obvivex.video.dlna.ap;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on a dongle in the device list picks it and opens its settings dialog.
 */
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ApActivity activity;

	ItemLongClickListener(ApActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedPosition = position;
		activity.showDeviceSettingsDialog();
		return true;
	}
}
