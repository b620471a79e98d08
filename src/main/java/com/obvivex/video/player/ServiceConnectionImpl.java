package com.obvivex.video.player;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obvivex.video.dlna.ObviVexTVUpnpService.UpnpBinder;

import org.teleal.cling.model.meta.Device;

/**
 * Once the UPnP service is bound: the devices it knows are taken, its registry tells the player
 * of later ones, and the network is searched.
 */
class ServiceConnectionImpl implements ServiceConnection {
	final MoviePlayer player;

	ServiceConnectionImpl(MoviePlayer player) {
		this.player = player;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		if (!(service instanceof UpnpBinder)) {
			return;
		}
		player.upnpBinder = (UpnpBinder) service;
		if (player.upnpBinder.get() == null) {
			return;
		}
		for (Device device : player.upnpBinder.getRegistry().getDevices()) {
			player.browseRegistryListener.deviceAdded(device);
		}
		player.upnpBinder.getRegistry().addListener(player.browseRegistryListener);
		player.upnpBinder.getControlPoint().search();
	}

	public void onServiceDisconnected(ComponentName name) {
		player.upnpBinder = null;
	}
}
