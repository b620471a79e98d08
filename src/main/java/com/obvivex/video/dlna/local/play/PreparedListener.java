package com.obvivex.video.dlna.local.play;

import android.media.MediaPlayer;

/**
 * Starts the prepared player at the media's saved position and tells the screen.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {
    final LocalMediaPlay player;

    PreparedListener(LocalMediaPlay player, byte b) {
        this.player = player;
    }

    public void onPrepared(MediaPlayer mp) {
        if (player.currentMedia != null && player.currentMedia.getPlayPosition() >= 0) {
            mp.seekTo((int) player.currentMedia.getPlayPosition());
            mp.start();
            player.playing = true;
            if (player.statueListener != null) {
                player.statueListener.startPlay();
            }
            if (player.surfaceCallback != null) {
                player.surfaceCallback.surfaceCreated(player.surfaceHolder);
            }
            player.restartProgressTask();
        }
    }
}
