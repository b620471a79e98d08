package com.obvivex.video.m3u8player;

import android.view.View;

/**
 * The pause button of VideoPlayer, shown while the user has paused: a click resumes playback.
 */
public class PlayPauseClickListener implements View.OnClickListener {

    private final VideoPlayer player;

    public PlayPauseClickListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.resumePlayback();
    }
}
