package com.obvivex.video.dlna.ap;

import android.os.Handler;
import android.os.Message;

/**
 * The AP screen's main-thread messages: CLEARDEVICELIST empties the device list.
 */
class UiHandler extends Handler {
	final ApActivity activity;

	UiHandler(ApActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ApActivity.CLEARDEVICELIST) {
			activity.clearDeviceList();
		}
	}
}
