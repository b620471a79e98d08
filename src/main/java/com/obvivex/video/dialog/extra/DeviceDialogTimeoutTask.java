/*
 * Posted by DlnaDeviceDialog with a 9-second delay. If the picker is still showing, it unregisters
 * the scan receiver and clears AppPreferences.onDestroy, so a later dismiss skips its own
 * unregister. The dialog itself stays open.
 */
package com.obvivex.video.dialog.extra;

import com.obvivex.video.util.lib.AppPreferences;

/**
 * 超时任务
 */
class DeviceDialogTimeoutTask implements Runnable {

    final DlnaDeviceDialog owner;

    DeviceDialogTimeoutTask(DlnaDeviceDialog dlnaDeviceDialog) {
        this.owner = dlnaDeviceDialog;
    }

    @Override
    public void run() {
        if (owner != null && owner.isShowing()) {
            owner.context.unregisterReceiver(owner.scanReceiver); // 取消注册事件
            AppPreferences.onDestroy = false;
        }
    }
}
