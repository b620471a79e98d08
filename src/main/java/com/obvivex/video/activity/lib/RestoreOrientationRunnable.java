/*
 * Runnable that sets the requested orientation to full sensor, so the activity follows the device
 * in all four rotations.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;

class RestoreOrientationRunnable implements Runnable {
    final PlayOnliveVideoActivity activity;
    RestoreOrientationRunnable(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }
}
