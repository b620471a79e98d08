/*
 * Cling Android UPnP service whose configuration is a UpnpConfiguration built from the Wi-Fi and
 * connectivity managers. onBind returns null, so no binder is handed to clients that bind to it.
 */
package com.obvivex.video.dlna.upnpService;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import org.teleal.cling.android.AndroidUpnpServiceConfiguration;
import org.teleal.cling.android.AndroidUpnpServiceImpl;

public class WireUpnpService extends AndroidUpnpServiceImpl {
	@Override
	protected AndroidUpnpServiceConfiguration createConfiguration(
			WifiManager wifiManager , ConnectivityManager connectivityManager){
		return new UpnpConfiguration(this, wifiManager , connectivityManager) ;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
