package org.teleal.cling.android;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Stand-in for Cling's AndroidNetworkAddressFactory: the in-process network lives on this
 * machine's loopback interface, so that is the "Wi-Fi" interface.
 */
public class AndroidNetworkAddressFactory {
    public static NetworkInterface getRealWifiNetworkInterface(WifiManager wifiManager,
            ConnectivityManager connectivityManager) {
        try {
            NetworkInterface loopback = NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1"));
            if (loopback != null) {
                return loopback;
            }
            return NetworkInterface.getNetworkInterfaces().nextElement();
        } catch (SocketException e) {
            throw new IllegalStateException(e);
        } catch (java.net.UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
