package com.obvivex.video.utils;

import android.content.DialogInterface;

class DeviceDialogBackListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
