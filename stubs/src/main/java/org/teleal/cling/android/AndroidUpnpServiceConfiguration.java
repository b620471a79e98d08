package org.teleal.cling.android;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import org.teleal.cling.DefaultUpnpServiceConfiguration;

/** Stand-in for Cling's AndroidUpnpServiceConfiguration. */
public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {
    protected final WifiManager wifiManager;
    protected final ConnectivityManager connectivityManager;

    public AndroidUpnpServiceConfiguration(WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this(wifiManager, connectivityManager, 0);
    }

    public AndroidUpnpServiceConfiguration(WifiManager wifiManager, ConnectivityManager connectivityManager,
            int streamListenPort) {
        super(streamListenPort);
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }
}
