package com.obvivex.video.utils;

import android.content.DialogInterface;
import android.os.Handler;

class ThreeGDialogPositiveListener implements DialogInterface.OnClickListener {
    private final Handler handler;

    ThreeGDialogPositiveListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Goes on over the mobile network: the caller's handler is told which button was pressed.
        dialogInterface.dismiss();
        if (handler != null) {
            handler.sendEmptyMessage(which);
        }
    }
}
