/*
 * Handles code 1 from TimerTickTask on the thread that built ProgressTimer4. It refreshes progress
 * only while the local player exists and is playing.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

class TimerHandler extends Handler {
    final ProgressTimer4 owner;

    TimerHandler(ProgressTimer4 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // When the player is null, the tick does nothing beyond the base handleMessage
                // call.
                if (owner.activity.mediaPlayer == null) {
                    break;
                }
                if (owner.activity.mediaPlayer.isPlaying()) {
                   owner.activity.updateProgress(false);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
