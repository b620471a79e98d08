package com.obvivex.video.dlna;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.util.lib.DlnaManager;

/**
 * A device row tapped or ticked (its position as the message) becomes the device the app plays
 * to: it alone is ticked and stored so. A ticked row posts its position again each time it is
 * drawn, so a device already chosen changes nothing.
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
		MyDevice chosen = activity.adapter.getItem(msg.what);
		if (chosen.isDeviceChecked() && DlnaManager.getDlnaDevices2Set().size() == 1
				&& DlnaManager.getDlnaDevices2Set().contains(chosen.getmDevice())) {
			return;
		}
		DlnaManager.getDlnaDevices2Set().clear();
		for (MyDevice device : activity.adapter.getItemList()) {
			device.setDeviceChecked(device == chosen);
			ObviVexTVClientActivity.database.addOrModifyDevice2Database(device);
		}
		DlnaManager.addDlnaDevice2Set(chosen.getmDevice());
		ObviVexTVClientActivity.devices = ObviVexTVClientActivity.database.searceDevicesFromDatabase();
		activity.adapter.notifyDataSetChanged();
	}
}
