package com.obvivex.video.dlna.ap;

import android.view.View;

import com.obvivex.video.dlna.ap.model.ApInfo;

import java.util.List;

/**
 * On the main thread: the networks the dongle sees fill the scan panel, which replaces the main
 * panel (back closes it again).
 */
class ApScanListTask implements Runnable {
	final ApListActivity activity;
	private final List<ApInfo> apInfos;

	ApScanListTask(ApListActivity activity, List<ApInfo> apInfos) {
		this.activity = activity;
		this.apInfos = apInfos;
	}

	public void run() {
		activity.scanAdapter.clear();
		for (ApInfo ap : apInfos) {
			activity.scanAdapter.add(ap);
		}
		activity.scanAdapter.notifyDataSetChanged();
		activity.rootLayout.setVisibility(View.GONE);
		activity.scanLayout.setVisibility(View.VISIBLE);
	}
}
