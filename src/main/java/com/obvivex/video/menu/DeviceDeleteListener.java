package com.obvivex.video.menu;

import android.view.View;

import com.obvivex.video.meta.PhoneDevice;

/**
 * Delete button of a device list row: removes that phone from the database and shows the list
 * again.
 */
class DeviceDeleteListener implements View.OnClickListener {
	final DevicesListActivity activity;

	DeviceDeleteListener(DevicesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PhoneDevice device = activity.devices.get((Integer) v.getTag());
		activity.deviceDb.deletePhomeDevices(device.getmId());
		activity.devices = activity.deviceDb.findAllPhoneDevice();
		activity.showDevices(activity.devices);
	}
}
