package com.obvivex.video.util.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

/**
 * Singleton that keeps the context from its first getInstance call; later contexts are ignored.
 */
public class WifiUtil {

	public static WifiUtil wifiUtil;
	NetworkStateListener stateListener;
	WifiManager wifiManager;
	
	
	
	Context context;
	public WifiUtil(Context context) {
		this.context = context;
	}

  BroadcastReceiver receiver = new ConnectivityReceiver(this);
	public static WifiUtil getInstance(Context context) {

		if (wifiUtil == null) {
			wifiUtil = new WifiUtil(context);
		}
		return wifiUtil;
	}
	
	
	/**
	 * Reflects only the last broadcast handled by ConnectivityReceiver, not a live query.
	 */
	public boolean isWifiConnected() {
		return AppPreferences.isWConnected;
	}
	
	public boolean isMobileConnected() {
		return AppPreferences.isMConnected;

	}

	public void registerReceiver() {
		IntentFilter filter = new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE");
		context.registerReceiver(receiver, filter);
	}

	public void unregisterReceiver() {
		// Callers unregister on destroy even when they did not register (mobile network), or
		// after another caller already did: the shared receiver may not be registered.
		try {
			context.unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
	}

	public void setGetState(NetworkStateListener stateListener) {
		this.stateListener = stateListener;
	}

}
