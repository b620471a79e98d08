package com.obvivex.video.utils;

import android.content.DialogInterface;
import android.os.Handler;

class NetworkMessageDialogNeutralListener implements DialogInterface.OnClickListener {
    private final Handler handler;

    NetworkMessageDialogNeutralListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Retry: the caller's handler is told which button was pressed.
        dialogInterface.cancel();
        if (handler != null) {
            handler.sendEmptyMessage(which);
        }
    }
}
