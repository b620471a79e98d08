/*
 * Once the Vitamio player has prepared its media, the playback speed is set to 1.0, normal speed.
 */
package com.obvivex.video.activity.lib;

import io.vov.vitamio.MediaPlayer;

class VlcPreparedListener implements MediaPlayer.OnPreparedListener{
     final PlayVideoActivity activity;
    VlcPreparedListener(PlayVideoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setPlaybackSpeed(1.0f);
    }

}
