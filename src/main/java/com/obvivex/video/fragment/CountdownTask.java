/*
 * Timer task whose every run posts message 1 to the fragment's countdownHandler, so the button
 * update happens on the handler's thread and not on the Timer thread.
 */
package com.obvivex.video.fragment;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final SendCodeClickListener clickListener;

    CountdownTask(SendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.fragment.countdownHandler.sendEmptyMessage(1);
    }
}
