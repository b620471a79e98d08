package com.obvivex.video.dialog;

/**
 * 绑定电视Dialog的回调: the TV code the user entered, or the user closing the dialog.
 */
public interface DeviceCallback {

    void backDevice(String device);

    void dialogDismiss();
}
