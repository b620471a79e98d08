package com.obvivex.video.m3u8player;

import android.view.View;

/**
 * The pause button of VideoPlayer: a click plays a paused video or pauses a playing one.
 */
public class PlayPauseClickListener implements View.OnClickListener {

    private final VideoPlayer player;

    public PlayPauseClickListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.togglePlayPause();
    }
}
