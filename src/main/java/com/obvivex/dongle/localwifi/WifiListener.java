/*
 * Callback that receives the current list of known Wi-Fi networks.
 */
package com.obvivex.dongle.localwifi;

import java.util.List;

public interface WifiListener {
	void onNewWifi(List<WifiNetwork> wifiNetworks);
}
