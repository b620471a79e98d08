package com.obvivex.video.player;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

/**
 * Once the UPnP service is bound: the devices it knows are checked against the saved list, its
 * registry reports later ones, the network is searched, and (unless this screen only controls
 * what already plays) the video is sent to the selected renderers.
 */
class DlnaServiceConnection implements ServiceConnection {
	final RemoteControlActivity activity;

	DlnaServiceConnection(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (!(service instanceof AndroidUpnpService)) {
			return;
		}
		activity.upnpService = (AndroidUpnpService) service;
		activity.connected = true;
		if (activity.upnpService.get() == null) {
			return;
		}
		for (Device device : activity.upnpService.getRegistry().getDevices()) {
			activity.registryListener.deviceAdded(device);
		}
		activity.upnpService.getRegistry().addListener(activity.registryListener);
		activity.upnpService.getControlPoint().search();
		if (!RemoteControlActivity.isControlled(activity)) {
			activity.playOnRenderers();
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		activity.upnpService = null;
		activity.connected = false;
	}
}
