/*
 * A TimerTask whose run, on the Timer's thread, posts code 1 to showHandler; in
 * LocalVideoShowHandler, code 1 hides the title bar and controls.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class ProgressTickTask2 extends TimerTask {
    final LocalVideoActivity activity;

    ProgressTickTask2(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showHandler.sendEmptyMessage(1);
    }
}
