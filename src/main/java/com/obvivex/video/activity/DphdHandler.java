/*
 * Handler bound to the looper of the thread that creates it; a message with what 22 makes
 * SetDphdActivity call refreshDevices, and every other code is ignored.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.os.Message;

class DphdHandler extends Handler {

	final SetDphdActivity activity;
	DphdHandler(SetDphdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 22:
			activity.refreshDevices();
			break;
		default:
			break;
		}
	}
}
