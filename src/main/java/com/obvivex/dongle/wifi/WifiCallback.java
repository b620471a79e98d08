/*
 * Receives the dongle's current SSID, an empty string when unconnected, or null on failure.
 */
package com.obvivex.dongle.wifi;

public interface WifiCallback {

	
	public void onGetCurrentWifi(String ssid);
}
