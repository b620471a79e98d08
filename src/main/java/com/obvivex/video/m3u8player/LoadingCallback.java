package com.obvivex.video.m3u8player;

/**
 * Lets M3u8Player show or hide the player's loading view.
 */
public class LoadingCallback {
    final VideoPlayer player;

    LoadingCallback(VideoPlayer player) {
        this.player = player;
    }

    public void setLoading(boolean shown) {
        VideoPlayer.access$5900(player, shown);
    }
}
