package com.obvivex.video.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

class AuthorityDialogConfirmListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;

    AuthorityDialogConfirmListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Closes this dialog, then the one passed in, which may be null or already hidden.
        dialogInterface.cancel();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
