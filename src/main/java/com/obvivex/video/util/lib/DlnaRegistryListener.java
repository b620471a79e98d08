package com.obvivex.video.util.lib;

import android.content.Intent;

import com.syvorix.model.entity.DeviceInfo;
import com.syvorix.discovery.callback.DeviceChangeListener;

class DlnaRegistryListener implements DeviceChangeListener {

	@Override
	public void addLocalDevice(DeviceInfo deviceInfo) {
	}

	@Override
	public void addRemoteDevice(DeviceInfo deviceInfo) {
		DlnaManager.addDlnaDeviceSet(deviceInfo.getmDevice());
		if (AppPreferences.getUUIdSharedPreferences(DlnaManager.appContext).equals(deviceInfo.getmDevice().getIdentity().getUdn().toString())) {
			AppPreferences.dlnaDevice=deviceInfo.getmDevice();
		}
		System.out.println("Come to the MyRegistryDeviceImpl:"+ deviceInfo.getmDevice().getDetails().getFriendlyName());
		Intent intent = new Intent(DlnaManager.ACTION_NAME);
		intent.putExtra("dlnaDevice",deviceInfo.getmDevice().getDetails().getFriendlyName());
		DlnaManager.appContext.sendBroadcast(intent);
	}

	@Override
	public void remoteDeviceUpdate(DeviceInfo deviceInfo) {
		DlnaManager.addDlnaDeviceSet(deviceInfo.getmDevice());
		if (AppPreferences.getUUIdSharedPreferences(DlnaManager.appContext).equals(deviceInfo.getmDevice().getIdentity().getUdn().toString())) {
			AppPreferences.dlnaDevice=null;
			AppPreferences.dlnaDevice=deviceInfo.getmDevice();
		}
		Intent intent = new Intent(DlnaManager.ACTION_NAME);
		intent.putExtra("dlnaDevice",deviceInfo.getmDevice().getDetails().getFriendlyName());
		DlnaManager.appContext.sendBroadcast(intent);
	}

	@Override
	public void removeLocalDevice(DeviceInfo deviceInfo) {
	}

	@Override
	public void removeRemoteDevice(DeviceInfo deviceInfo) {
	}
	
}
