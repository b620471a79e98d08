package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;

class NetworkMessageDialogNegativeListener implements DialogInterface.OnClickListener {
    private final boolean destroyActivity;
    private final Activity activity;

    NetworkMessageDialogNegativeListener(boolean destroyActivity, Activity activity) {
        this.destroyActivity = destroyActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (destroyActivity) {
            activity.finish();
        }
    }
}
