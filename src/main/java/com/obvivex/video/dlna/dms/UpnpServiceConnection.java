package com.obvivex.video.dlna.dms;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obvivex.video.dlna.ObviVexTVUpnpService;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.RemoteDevice;

/**
 * Once the UPnP service is bound: the renderers it knows are listed, its registry tells the
 * screen of later ones, the network is searched and the chosen category is browsed; without the
 * phone's media server the screen says so. For the media servers' screen: the servers it knows are
 * listed, its registry tells of later ones and the network is searched.
 */
class UpnpServiceConnection implements ServiceConnection {
	final MyContentsActivity activity;
	final MyNetworksActivity networks;

	UpnpServiceConnection(MyContentsActivity activity) {
		this.activity = activity;
		this.networks = null;
	}

	UpnpServiceConnection(MyNetworksActivity networks) {
		this.activity = null;
		this.networks = networks;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (networks != null) {
			networks.upnpService = (AndroidUpnpService) service;
			for (Device device : networks.upnpService.getRegistry().getDevices()) {
				if (device instanceof RemoteDevice) {
					networks.deviceListRegistryListener.remoteDeviceAdded(networks.upnpService.getRegistry(),
							(RemoteDevice) device);
				}
			}
			networks.upnpService.getRegistry().addListener(networks.deviceListRegistryListener);
			networks.upnpService.getControlPoint().search();
			return;
		}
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
		if (networks != null) {
			networks.upnpService = null;
			return;
		}
		MyContentsActivity.upnpService = null;
	}
}
