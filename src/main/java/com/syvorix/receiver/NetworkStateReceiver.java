package com.syvorix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;

import org.teleal.cling.android.AndroidNetworkAddressFactory;
import org.teleal.cling.android.AndroidWifiSwitchableRouter;

/**
 * Switches the DLNA router with the network: on when connected (the listener hears of the
 * interface), off when not; if no network comes back within timeout seconds, the listener gets an
 * error.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
	final AndroidWifiSwitchableRouter router;
	final RouterStateListener listener;
	volatile boolean running;
	int timeout = 30;

	public NetworkStateReceiver(AndroidWifiSwitchableRouter router, RouterStateListener listener) {
		this.router = router;
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			running = false;
			if (router.enable()) {
				listener.onRouterEnabled();
			}
			NetworkInterface ni = AndroidNetworkAddressFactory.getRealWifiNetworkInterface(
					(WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
					connectivityManager);
			listener.onNetworkChanged(ni);
		} else {
			if (router.disable()) {
				listener.onRouterDisabled();
			}
			if (!running) {
				running = true;
				new Thread(new WifiConnectTimeoutTask(this)).start();
			}
		}
	}
}
