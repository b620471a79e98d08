package com.obvivex.video.utils;

import android.app.Activity;
import android.content.DialogInterface;

class ExitDialogPositiveListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    ExitDialogPositiveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Leaves the program: the screen closes and the process ends.
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
