/*
 * Each timer tick posts message 222 to the activity's handler, which lowers the resend countdown
 * on the handler's thread.
 */
package com.obvivex.video.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final SendCodeClickListener clickListener;

    CountdownTask(SendCodeClickListener clickListenerArg0) {
        this.clickListener = clickListenerArg0;
    }

    @Override
    public void run() {

        clickListener.activity.handler.sendEmptyMessage(222);

    }

}
