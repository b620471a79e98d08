package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class HideTitleBarTask extends TimerTask {
    final LocalVideoActivity activity;

    HideTitleBarTask(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so the hide is handed to showHandler as message 1.
        activity.showHandler.sendEmptyMessage(1);
    }
}
