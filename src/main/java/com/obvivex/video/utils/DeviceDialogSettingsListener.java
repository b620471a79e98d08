package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DeviceDialogSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    DeviceDialogSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Opens the system settings, where the devices are set up.
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
