/*
 * Confirm button of the update dialog: posts the download notification, then starts the download
 * thread, whichever button index is passed.
 */
package com.obvivex.video.util;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    ConfirmClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        updater.showNotification();
        updater.startDownloadThread();
    }

}
