package com.obvivex.video.fragment;

import com.obvivex.video.dialog.DeviceCallback;

class DeviceListener implements DeviceCallback {
    final SettingFragment fragment;

    DeviceListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backDevice(String device) {
        fragment.tvUsername = device;
        // Removing before re-posting means several picks within 500 ms post a single 1280 message,
        // which sees the latest tvUsername.
        fragment.bindHandler.removeMessages(1280);
        fragment.bindHandler.sendEmptyMessageDelayed(1280, 500L);
    }

    @Override
    public void dialogDismiss() {
        fragment.bindHandler.sendEmptyMessage(1);
    }
}
