/*
 * Downloads the update APK to updater.apkPath on a worker thread and reports to the handler: 21
 * with isDownloading set when the returned size is positive, otherwise 20, zero included.
 */
package com.obvivex.video.util;

import android.os.Message;

import java.io.File;

class DownloadTask implements Runnable {
    final UpdateManager updater;

    DownloadTask(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        long downloadSize = updater.downloadFile(updater.updateInfo.getUrl(), new File(updater.apkPath));
        Message message = new Message();
        if (downloadSize > 0L) {
            updater.isDownloading = true;
            message.what = 21;
            updater.handler.sendMessage(message);
        } else {
            message.what = 20;
            updater.handler.sendMessage(message);
        }
    }

}
