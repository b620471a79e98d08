package com.obvivex.video.browser;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Shows a finished scan: the grid lists the files found, or the empty text when there are none.
 */
class ScanHandler extends Handler {

	final GetVidoeFromSdcard activity;

	ScanHandler(GetVidoeFromSdcard activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ScanTask.MSG_SCAN_DONE) {
			ArrayList<String>[] found = (ArrayList<String>[]) msg.obj;
			if (activity.fileAdapter == null) {
				activity.fileAdapter = new FileAdapter(activity);
				activity.localGridView.setAdapter(activity.fileAdapter);
			}
			activity.fileAdapter.setFiles(found[0]);
			activity.fileAdapter.notifyDataSetChanged();
			GetVidoeFromSdcard.access$100(activity);
		}
	}
}
