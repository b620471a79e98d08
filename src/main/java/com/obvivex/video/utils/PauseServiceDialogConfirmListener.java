package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;

class PauseServiceDialogConfirmListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    PauseServiceDialogConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The service is paused: the screen that asked closes.
        dialogInterface.dismiss();
        activity.finish();
    }
}
