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
        // Removing before re-posting means several picks within 500 ms post a single BIND_TV message,
        // which sees the latest tvUsername.
        fragment.bindHandler.removeMessages(SettingFragment.BIND_TV);
        fragment.bindHandler.sendEmptyMessageDelayed(SettingFragment.BIND_TV, 500L);
    }

    @Override
    public void dialogDismiss() {
        fragment.bindHandler.sendEmptyMessage(1);
    }
}
