/*
 * Handles connectivity broadcasts for WifiUtil. It reads wifi and mobile state from
 * ConnectivityManager and records them in AppPreferences.isWConnected and isMConnected. It then
 * notifies the listener set on the owning WifiUtil and calls one of two BroadcastSender methods,
 * depending on wifi.
 */
package com.obvivex.video.util.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.download.kanke.common.download.util.BroadcastSender;

/**
 * 
 * Description: 检测网络设置广播接收类
 */
class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Shared with WifiUtil, so a listener set later through setGetState is used from the next
     * broadcast onward.
     */
    final WifiUtil owner;


    ConnectivityReceiver(WifiUtil wifiUtil) {
        owner = wifiUtil;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWifiConnect = false;
        boolean isMobileConnect = false;

        NetworkInfo wifiNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // the mobile network is only checked when wifi info is available
        if (wifiNetworkInfo != null) {
            isWifiConnect = wifiNetworkInfo.isConnected();
            NetworkInfo mobileNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isMobileConnect = mobileNetworkInfo != null ? mobileNetworkInfo
                    .isConnected() : false;
        } else {
            isWifiConnect = false;
        }

        // get3GState fires only when mobile is up and wifi is down; with both up, only
        // getWifiState fires, so each broadcast triggers at most one callback.
        if (isMobileConnect) {
            if (owner.stateListener != null) {
                if (!isWifiConnect)
                    owner.stateListener.get3GState();
            }
            AppPreferences.isMConnected = true;
        } else {
            AppPreferences.isMConnected = false;
        }
        if (isWifiConnect) {
            if (owner.stateListener != null)
                owner.stateListener.getWifiState();
            AppPreferences.isWConnected = true;
        } else {
            AppPreferences.isWConnected = false;
        }
        // Runs on every broadcast, even when the wifi state has not changed since the last one.
        if (isWifiConnect)
            BroadcastSender.startSeriver(context);
        else
            BroadcastSender.startSeriverwifiCut(context);
    }

}
