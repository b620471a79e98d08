package com.obvivex.video.dlna.upnpService;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import org.teleal.cling.android.AndroidUpnpServiceConfiguration;

/**
 * The UPnP configuration WireUpnpService runs with.
 */
public class UpnpConfiguration extends AndroidUpnpServiceConfiguration {
	final WireUpnpService service;

	UpnpConfiguration(WireUpnpService service, WifiManager wifiManager, ConnectivityManager connectivityManager) {
		super(wifiManager, connectivityManager);
		this.service = service;
	}
}
