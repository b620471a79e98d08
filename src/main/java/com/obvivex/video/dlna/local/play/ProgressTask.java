package com.obvivex.video.dlna.local.play;

import android.os.Handler;
import android.os.Looper;

/**
 * Each second while the player plays: time text and seek bar follow its position.
 */
class ProgressTask implements Runnable {
    final LocalMediaPlay player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    ProgressTask(LocalMediaPlay player, byte b) {
        this.player = player;
    }

    void start() {
        running = true;
        handler.postDelayed(this, 1000);
    }

    void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    public void run() {
        if (!running) {
            return;
        }
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int position = player.mediaPlayer.getCurrentPosition();
            if (player.durationView != null) {
                player.durationView.setText(LocalMediaPlay.formatTime(position));
            }
            if (player.seekBar != null) {
                player.seekBar.setProgress(position);
            }
        }
        handler.postDelayed(this, 1000);
    }
}
