/*
 * Samples the update download speed once: after a one-second pause, divides the bytes since the
 * last sample by the elapsed ms, posts the text as message 55, then resets the sampling window.
 */
package com.obvivex.video.util;

import android.os.Message;

class SpeedMonitorTask implements Runnable {
    final UpdateManager updater;

    SpeedMonitorTask(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - updater.startTime;
        // Guards against division by zero.
        long divisor = timeDiff == 0L ? 1L : timeDiff;
        long speed = updater.downloadedBytes / divisor;
        Message message = new Message();
        if ((int) speed > 1000) {
            // Bytes per ms is shown as kb/s; for 2345, the speed becomes 2.345, is scaled by ten,
            // rounded to 23 and divided by ten, giving "2.3M/s".
            float mbPerSec = speed * 1.0F / 1000.0F;
            message.obj = Math.round(mbPerSec > 5.0F ? 20.0F : mbPerSec * 10.0F) / 10.0 + "M/s";
        } else {
            message.obj = speed + "kb/s";
        }
        message.what = 55;
        updater.handler.sendMessage(message);
        // Resetting both fields makes the next run measure only the bytes after this moment.
        updater.startTime = currentTime;
        updater.downloadedBytes = 0;
    }

}
