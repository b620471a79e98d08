package com.obvivex.video.more.local;

import android.os.Handler;
import android.os.Message;

/**
 * Device rows of the picture gallery's device list post the clicked row here: the list is redrawn
 * so the checked device shows.
 */
class DeviceCallback extends Handler {
	final LocalImgActivity activity;

	DeviceCallback(LocalImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (LocalImgActivity.listAdapter != null) {
			LocalImgActivity.listAdapter.notifyDataSetChanged();
		}
	}
}
