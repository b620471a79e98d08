package com.obvivex.video.m3u8player;

/**
 * Opens the player's current address through its message loop (message 19).
 */
class PlayerTask implements Runnable {
    final VideoPlayer player;

    PlayerTask(VideoPlayer player) {
        this.player = player;
    }

    public void run() {
        if (player.mHandler != null) {
            player.mHandler.sendEmptyMessage(19);
        }
    }
}
