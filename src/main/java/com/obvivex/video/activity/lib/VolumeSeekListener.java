/*
 * Seek bar listener that sets the music stream volume from progress through progressToVolume with
 * no flags, so no system volume UI appears. Mute is on only at progress 0.
 */
package com.obvivex.video.activity.lib;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayOnliveVideoActivity activity;
    VolumeSeekListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, activity.progressToVolume(progress), 0);

        // Progress 0 mutes the stream, and any positive value unmutes it.
        boolean allVolume = progress > 0 ? false : true;
        activity.setMuted(allVolume);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
