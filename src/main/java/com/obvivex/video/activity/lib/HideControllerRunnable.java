package com.obvivex.video.activity.lib;

/**
 * Running it only calls initDlnaAdapter on the activity.
 */
class HideControllerRunnable implements Runnable {
    final LocalVideoActivity activity;

    HideControllerRunnable(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initDlnaAdapter();
    }
}
