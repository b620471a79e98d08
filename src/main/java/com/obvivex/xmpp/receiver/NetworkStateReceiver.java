/*
 * Broadcast receiver that, on every intent it receives, checks whether the active network is
 * available and tells its listener through onNetworkEnabled or onNetworkDisabled.
 */
package com.obvivex.xmpp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkStateReceiver extends BroadcastReceiver {
    private NetworkStateListener listener;

    public NetworkStateReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null info, which counts as unavailable rather than failing.
        return connectivityManager.getActiveNetworkInfo() != null ? connectivityManager
                .getActiveNetworkInfo().isAvailable() : false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isAvailable = isNetworkAvailable(context);
        // A null listener makes each broadcast a no-op; the intent's contents are never read.
        if (listener != null){
            if(isAvailable) {
                listener.onNetworkEnabled();
            } else {
                listener.onNetworkDisabled();
            }
        }
    }
}
