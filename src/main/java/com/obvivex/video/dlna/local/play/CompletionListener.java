package com.obvivex.video.dlna.local.play;

import android.media.MediaPlayer;

/**
 * At the end of the media: release the player, reset time and bar, tell the screen.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    final LocalMediaPlay player;

    CompletionListener(LocalMediaPlay player, byte b) {
        this.player = player;
    }

    public void onCompletion(MediaPlayer mp) {
        player.stop();
        if (player.durationView != null) {
            player.durationView.setText(LocalMediaPlay.formatTime(0));
        }
        if (player.seekBar != null) {
            player.seekBar.setProgress(0);
        }
        if (player.statueListener != null) {
            player.statueListener.complete();
        }
    }
}
