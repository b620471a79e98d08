package com.obvivex.video.utils;

import android.content.DialogInterface;

class ExitDialogNegativeListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
