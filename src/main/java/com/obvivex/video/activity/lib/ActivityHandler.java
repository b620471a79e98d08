/*
 * Main-thread handler for ObvivexVideoActivity that reacts to message code 111: it builds the
 * play-device adapter when device data exists, and otherwise ends playback.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {

	final ObvivexVideoActivity activity;

	ActivityHandler(ObvivexVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 111:
			if (activity.videoDetail_playdevice != null) {
				activity.initPlayDeviceAdapter();
			} else {
				activity.endPlayVideoAsync();
			}
			break;
		}
	}
	
}
