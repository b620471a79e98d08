package com.obvivex.video.dlna.dms;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obvivex.video.dlna.ObviVexTVUpnpService;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

/**
 * Once the UPnP service is bound: the renderers it knows are listed, its registry tells the
 * screen of later ones, the network is searched and the chosen category is browsed; without the
 * phone's media server the screen says so.
 */
class UpnpServiceConnection implements ServiceConnection {
	final MyContentsActivity activity;

	UpnpServiceConnection(MyContentsActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		MyContentsActivity.upnpService = (AndroidUpnpService) service;
		for (Device device : MyContentsActivity.upnpService.getRegistry().getDevices()) {
			activity.browseListener.deviceAdded(device);
		}
		MyContentsActivity.upnpService.getRegistry().addListener(activity.browseListener);
		MyContentsActivity.upnpService.getControlPoint().search();
		if (ObviVexTVUpnpService.getLocalService() == null) {
			activity.showServiceUnavailable();
		} else {
			activity.browseCategory();
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		MyContentsActivity.upnpService = null;
	}
}
