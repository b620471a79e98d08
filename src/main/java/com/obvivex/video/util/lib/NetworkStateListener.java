/*
 * Callbacks ConnectivityReceiver invokes when wifi connects or only mobile is up.
 */
package com.obvivex.video.util.lib;

public interface NetworkStateListener {
	public void getWifiState();
	public void get3GState();
}
