/*
 * Item click handler for one Wi-Fi list: it passes the tapped position to its adapter, may open a
 * dialog, and then resizes the list view to fit its rows.
 */
package com.obvivex.video.feiping;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obvivex.dongle.localwifi.LocalWifiManager;

class WifiItemClickListener implements AdapterView.OnItemClickListener { // 连接Wifi
	WifiListAdapter adapter;
	Boolean isLocal;
	final WifiListActivity activity;

	WifiItemClickListener(WifiListActivity activity, WifiListAdapter adapter, boolean isLocal) {
		this.activity = activity;
		this.adapter = adapter;
		this.isLocal = Boolean.valueOf(isLocal);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.adapter.onItemClick(position);
		this.adapter.getSelectPosition();
		// A dialog opens only when isRe is set and the current SSID does not contain "vcast" in
		// any letter case; the local list uses helpDialog and the remote list uses setupDialog,
		// both wired to deviceCallback.
		if (!LocalWifiManager.getInstance().getCurrentSSID().toLowerCase().contains("Vcast".toLowerCase()) && (WifiListActivity.isRe)) {
			if (this.isLocal.booleanValue()) {
				this.activity. helpDialog.setListener(this.activity.deviceCallback);
				this.activity. helpDialog.setCanceledOnTouchOutside(true);
				this.activity. helpDialog.show();
			}else {
				this.activity. setupDialog.setListener(this.activity.deviceCallback);
				this.activity. setupDialog.setCanceledOnTouchOutside(true);
				this.activity. setupDialog.show();
			}
		}

		this.activity.setListViewHeightBasedOnChildren((ListView)parent);
	}
}
