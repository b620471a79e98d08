/*
 * Service base class that builds a Cling UpnpService when Android creates it and tears it down
 * when Android destroys it. onCreate calls initializedUpnpService, which reads the Wi-Fi and
 * connectivity managers and passes them through createConfiguration into a new UpnpServiceImpl.
 * Other components read the public isInitialized flag and upnpService reference. onDestroy removes
 * local devices and then shuts the registry and the service down.
 */
package com.obvivex.video.dlna.upnp;

import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import org.teleal.cling.UpnpService;
import org.teleal.cling.UpnpServiceImpl;
import org.teleal.cling.android.AndroidUpnpServiceConfiguration;

/**
 * 通过抽象类提供UpnpService的实现
 */
public abstract class CoreUpnpService extends Service {

	/**
	 * Volatile so that threads other than the one that ran onCreate see the latest value.
	 */
	public volatile boolean isInitialized = false;
	public volatile UpnpService upnpService = null;

	/**
	 * Subclasses can override this hook to supply their own configuration from the same two
	 * managers.
	 */
	protected AndroidUpnpServiceConfiguration createConfiguration(WifiManager wifiManager, ConnectivityManager conmgr) {
		return new AndroidUpnpServiceConfiguration(wifiManager, conmgr);
	}

	/**
	 * Creates the Upnp service; isInitialized stays false if that fails.
	 */
	public final void initializedUpnpService() {
		// Cleared first, so a repeat call that fails leaves the flag false.
		isInitialized = false;
		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		ConnectivityManager conmgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			// If the constructor throws, upnpService keeps its earlier value, which is null on the
			// first attempt.
			upnpService = new UpnpServiceImpl(createConfiguration(wifiManager, conmgr));
			isInitialized = true;
		} catch (Exception e) {
			isInitialized = false;
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initializedUpnpService();
	}

	@Override
	public void onDestroy() {
		// Nothing to release if the service was never built.
		if (upnpService == null) {
			return;
		}
		// Local devices are removed before the registry and then the service are shut down.
		upnpService.getRegistry().removeAllLocalDevices();
		upnpService.getRegistry().shutdown();
		upnpService.shutdown();

	}

}
