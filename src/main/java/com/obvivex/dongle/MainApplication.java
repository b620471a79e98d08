/*
 * Application subclass that keeps a static reference to itself and, at startup, initialises the
 * local Wi-Fi manager with this context and registers that manager's receiver for Wi-Fi
 * scan-result broadcasts, unregistering it again in onTerminate.
 */
package com.obvivex.dongle;

import android.app.Application;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.dongle.localwifi.LocalWifiManager.WifiReceiver;
import com.obvivex.video.util.lib.LogUtil;

public class MainApplication extends Application {
	
	private static MainApplication instance = null;
	
	private WifiReceiver scanReceiver = null;
	
	/**
	 * Returns the object stored by onCreate; if this is called before onCreate has run, it
	 * constructs a new MainApplication instead.
	 */
	public static MainApplication getIntance(){
		
		if(instance==null){
			instance = new MainApplication();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance=this;
		LogUtil.e("MainApplication", "onCreate");
		LocalWifiManager.getInstance().init(this);
		// The receiver is kept in a field so onTerminate unregisters the same object that was
		// registered here.
		scanReceiver = LocalWifiManager.getInstance().getReceiver();
		registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		unregisterReceiver(scanReceiver);
	}

}
