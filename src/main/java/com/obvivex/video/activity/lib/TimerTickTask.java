/*
 * Runs on the java.util.Timer thread and hands each tick to owner.handler as a new code 1 message,
 * so the progress work runs on the handler's thread.
 */
package com.obvivex.video.activity.lib;

import android.os.Message;

import java.util.TimerTask;

class TimerTickTask extends TimerTask {
    final ProgressTimer4 owner;

    TimerTickTask(ProgressTimer4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        owner.handler.sendMessage(message);
    }

}
