package com.obvivex.video.dlna.local.play;

import android.view.SurfaceHolder;

/**
 * Shows the player on the screen's surface once it exists.
 */
class SurfaceCallback implements SurfaceHolder.Callback {
    final LocalMediaPlay player;

    SurfaceCallback(LocalMediaPlay player, byte b) {
        this.player = player;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (player.mediaPlayer != null && holder != null) {
            player.mediaPlayer.setDisplay(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceCreated(holder);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
