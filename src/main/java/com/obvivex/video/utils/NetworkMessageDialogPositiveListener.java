package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;

class NetworkMessageDialogPositiveListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    NetworkMessageDialogPositiveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Opens the system Wi-Fi picker.
        Intent intent = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
        activity.startActivity(intent);
    }
}
