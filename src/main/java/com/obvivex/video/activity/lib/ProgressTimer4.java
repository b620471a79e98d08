/*
 * Wires a Timer, a TimerTickTask and a TimerHandler together so progress ticks fire every second,
 * starting 1 second after start.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTimer4 {
    final LocalVideoActivity activity;
    Timer timer;
    Handler handler;
    TimerTask task;

    ProgressTimer4(LocalVideoActivity activity) {
        this.activity = activity;
        timer = new Timer();
        handler = new TimerHandler(this);
        task = new TimerTickTask(this);
    }

    public void start() {
        timer.schedule(task, 1000, 1000);
    }

    public void stop() {
        // A cancelled java.util.Timer rejects new tasks, so start cannot be called again on this
        // instance after stop.
        timer.cancel();
    }
}
