/*
 * Timer task that posts message 1 to mHandler, and PlayHandler then runs the panel hide
 * animations.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

/**
 * Handler定时器，来隐藏显示面板
 */
class HandlerTimerTask extends TimerTask {
    final PlayOnliveVideoActivity activity;
    HandlerTimerTask(PlayOnliveVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting to the handler moves the view work off the timer thread.
        activity.mHandler.sendEmptyMessage(1); // mHandler为Activity的
        // Handler 
    }

}
