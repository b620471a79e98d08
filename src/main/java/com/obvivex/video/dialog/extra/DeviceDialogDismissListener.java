/*
 * Runs when the DLNA device picker is dismissed. Only while AppPreferences.onDestroy is set does
 * it reset DlnaManager.isSendBroad to -1, clear the flag and unregister the picker's scan
 * receiver.
 */
package com.obvivex.video.dialog.extra;

import android.content.DialogInterface;

import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;

/**
 * dialog消失监听
 */
class DeviceDialogDismissListener implements DialogInterface.OnDismissListener {

    final DlnaDeviceDialog owner;

    DeviceDialogDismissListener(DlnaDeviceDialog dlnaDeviceDialog) {
        this.owner = dlnaDeviceDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        System.out.println("deviceDialogCancel");
        // The timeout task clears this flag when it has already unregistered the receiver, so
        // dismissing afterwards does nothing here.
        if (AppPreferences.onDestroy) {
            DlnaManager.isSendBroad = -1;
            AppPreferences.onDestroy = false;
            owner.context.unregisterReceiver(owner.scanReceiver); // 取消注册事件
        }
    }
}
