package com.obvivex.video.dlna.upnpService;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpService;

/**
 * Hands the bound UPnP service to UpnpServiceBind, and takes it back when it goes.
 */
class UpnpServiceConnection implements ServiceConnection {
	final UpnpServiceBind bind;

	UpnpServiceConnection(UpnpServiceBind bind) {
		this.bind = bind;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (service instanceof AndroidUpnpService) {
			bind.upnpService = (AndroidUpnpService) service;
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		bind.upnpService = null;
	}
}
