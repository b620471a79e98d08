package com.obvivex.dongle.localwifi;

import android.net.wifi.ScanResult;

/**
 * A Wi-Fi network found by a scan. Two scans' entries are the same network when their names
 * match, so a network keeps its place in the list while its signal changes.
 */
public class WifiNetwork {
	public final String ssid;
	public final int level;
	public final String capabilities;

	public WifiNetwork(ScanResult result) {
		this.ssid = result.SSID == null ? "" : result.SSID;
		this.level = result.level;
		this.capabilities = result.capabilities;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WifiNetwork && ssid.equals(((WifiNetwork) o).ssid);
	}

	@Override
	public int hashCode() {
		return ssid.hashCode();
	}
}
