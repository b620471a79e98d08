package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class DeviceSettingsClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    DeviceSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Hides the program: back to the home screen, the program stays in the background.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
