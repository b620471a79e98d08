/*
 * Broadcast receiver that DlnaDeviceDialog registers and unregisters. When an intent with
 * DlnaManager.ACTION_NAME arrives, it asks that dialog to rebuild its device list.
 */
package com.obvivex.video.dialog.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.util.lib.DlnaManager;

class DeviceScanReceiver extends BroadcastReceiver {

    final DlnaDeviceDialog owner;

    DeviceScanReceiver(DlnaDeviceDialog dlnaDeviceDialog) {
        this.owner = dlnaDeviceDialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; the dialog registers this receiver for this one action.
        if (intent.getAction().equals(DlnaManager.ACTION_NAME)) {
            owner.refreshDevices();
        }
    }
}
