/*
 * A Runnable that restarts local playback by calling the activity's setupPlayback when run.
 */
package com.obvivex.video.activity.lib;

class LocalVideoShowRunnable implements Runnable {
    final LocalVideoActivity activity;

    LocalVideoShowRunnable(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupPlayback();
    }
}
