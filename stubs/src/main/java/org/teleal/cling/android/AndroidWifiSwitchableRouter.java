package org.teleal.cling.android;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.transport.SwitchableRouterImpl;

/**
 * Stand-in for Cling's AndroidWifiSwitchableRouter: starts enabled (the in-process network is
 * always reachable); the app switches it with enable()/disable() on network changes.
 */
public class AndroidWifiSwitchableRouter extends SwitchableRouterImpl {
    protected final WifiManager wifiManager;
    protected final ConnectivityManager connectivityManager;

    public AndroidWifiSwitchableRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory,
            WifiManager wifiManager, ConnectivityManager connectivityManager) {
        super(configuration, protocolFactory);
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        enable();
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }
}
