package com.obvivex.video.dlna.ap;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.dlna.ap.model.ApInfo;

/**
 * A tap on a network in the scan panel picks it for the dongle and opens the dialog for its
 * password.
 */
class ApListItemClickListener implements AdapterView.OnItemClickListener {
	final ApListActivity activity;

	ApListItemClickListener(ApListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ApInfo ap = activity.scanAdapter.getItem(position);
		activity.ssid = ap.getSsid();
		activity.bssid = ap.getBssid();
		activity.showAddApDialog();
	}
}
