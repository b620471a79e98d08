package com.obvivex.video.dlna;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

/**
 * Once the UPnP service is bound: the devices it knows are listed, its registry tells the list of
 * later ones, and the network is searched.
 */
class UpnpServiceConnection implements ServiceConnection {
	final ObviVexTVClientActivity activity;

	UpnpServiceConnection(ObviVexTVClientActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (!(service instanceof AndroidUpnpService)) {
			return;
		}
		AndroidUpnpService upnpService = (AndroidUpnpService) service;
		activity.upnpService = upnpService;
		if (upnpService.get() == null) {
			return;
		}
		for (Device device : upnpService.getRegistry().getDevices()) {
			activity.registryListener.deviceAdded(device);
		}
		upnpService.getRegistry().addListener(activity.registryListener);
		upnpService.getControlPoint().search();
	}

	public void onServiceDisconnected(ComponentName name) {
		activity.upnpService = null;
	}
}
