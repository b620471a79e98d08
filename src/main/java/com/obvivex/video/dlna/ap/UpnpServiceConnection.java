package com.obvivex.video.dlna.ap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

/**
 * Once the UPnP service is bound: the devices it knows are handed to the screen's registry
 * listener, its registry tells the listener of later ones, and the network is searched.
 */
class UpnpServiceConnection implements ServiceConnection {
	final ApActivity activity;
	final ApListActivity listActivity;

	UpnpServiceConnection(ApActivity activity) {
		this.activity = activity;
		this.listActivity = null;
	}

	UpnpServiceConnection(ApListActivity listActivity) {
		this.activity = null;
		this.listActivity = listActivity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		AndroidUpnpService upnpService = (AndroidUpnpService) service;
		if (listActivity != null) {
			listActivity.upnpService = upnpService;
			for (Device device : upnpService.getRegistry().getDevices()) {
				listActivity.browseRegistryListener.deviceAdded(device);
			}
			upnpService.getRegistry().addListener(listActivity.browseRegistryListener);
			upnpService.getControlPoint().search();
			return;
		}
		activity.upnpService = upnpService;
		for (Device device : upnpService.getRegistry().getDevices()) {
			activity.browseListener.deviceAdded(device);
		}
		upnpService.getRegistry().addListener(activity.browseListener);
		upnpService.getControlPoint().search();
	}

	public void onServiceDisconnected(ComponentName name) {
		if (listActivity != null) {
			listActivity.upnpService = null;
			return;
		}
		activity.upnpService = null;
	}
}
