/*
 * Cancel button of the update dialog; it only dismisses the dialog, so no notification or download
 * starts.
 */
package com.obvivex.video.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    DismissClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
