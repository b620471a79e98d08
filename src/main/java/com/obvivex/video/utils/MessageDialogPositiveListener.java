package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;

class MessageDialogPositiveListener implements DialogInterface.OnClickListener {
    private final boolean destroyActivity;
    private final Activity activity;

    MessageDialogPositiveListener(boolean destroyActivity, Activity activity) {
        this.destroyActivity = destroyActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Ends the process only when destroyActivity is set; otherwise the click just closes the dialog.
        if (destroyActivity) {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
