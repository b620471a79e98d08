package com.obvivex.video.dlna.dmc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpService;

/**
 * Once the UPnP service is bound: its registry tells the screen of renderers, the ones it already
 * knows are loaded, and the network is searched.
 */
class UpnpServiceConnection implements ServiceConnection {
	final DMCActivity activity;

	UpnpServiceConnection(DMCActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (!(service instanceof AndroidUpnpService)) {
			return;
		}
		AndroidUpnpService upnpService = (AndroidUpnpService) service;
		activity.upnpService = upnpService;
		upnpService.getRegistry().addListener(activity.registryListener);
		activity.loadDevices();
		upnpService.getControlPoint().search();
	}

	public void onServiceDisconnected(ComponentName name) {
		activity.upnpService = null;
	}
}
