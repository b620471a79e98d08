package com.obvivex.video.dlna;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.util.lib.DlnaManager;

/**
 * A tap on a device row (its position as the message): the device is ticked or unticked, stored,
 * and joins or leaves the devices the app plays to.
 */
class ApAdapter extends Handler {
	final ObviVexTVClientActivity activity;

	ApAdapter(ObviVexTVClientActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what < 0 || msg.what >= activity.adapter.getCount()) {
			return;
		}
		MyDevice device = activity.adapter.getItem(msg.what);
		device.setDeviceChecked(!device.isDeviceChecked());
		ObviVexTVClientActivity.database.addOrModifyDevice2Database(device);
		ObviVexTVClientActivity.devices = ObviVexTVClientActivity.database.searceDevicesFromDatabase();
		if (device.isDeviceChecked()) {
			DlnaManager.addDlnaDevice2Set(device.getmDevice());
		} else {
			DlnaManager.getDlnaDevices2Set().remove(device.getmDevice());
		}
		activity.adapter.notifyDataSetChanged();
	}
}
