/*
 * Receives broadcasts and, on each one, asks AndroidNetworkAddressFactory for the current wifi
 * network interface using the wifi and connectivity services. It compares that interface with the
 * one seen last time. Only when a previous interface exists and differs from the new one does it
 * point HttpServerUtil at the new interface and notify the listener.
 */
package com.obvivex.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.obvivex.video.dlna.mediaserver.HttpServerUtil;

import java.net.NetworkInterface;

import org.teleal.cling.android.AndroidNetworkAddressFactory;

public class NetworkStateReceiver extends BroadcastReceiver {

	private NetworkInterface lastInterface;

	private NetworkChangeListener changeListener;

	public NetworkStateReceiver(NetworkChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInterface networkInterface = AndroidNetworkAddressFactory
				.getRealWifiNetworkInterface(wifiManager, connectivityManager);

		if (networkInterface != null) {

			// The first non-null interface is only recorded, not reported, so the listener fires
			// on later changes only; a null result leaves lastInterface unchanged.
			if (lastInterface != null && !networkInterface.equals(lastInterface)) {

				HttpServerUtil.setHostAddress(networkInterface);
				changeListener.onNetworkEnabled();
			}
			lastInterface = networkInterface;
		}
	}
}
