package com.obvivex.video.dlna.local.play;

import android.widget.SeekBar;

/**
 * Seeks when the thumb is let go; the bar's range is the media's length in ms.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final LocalMediaPlay player;

    SeekBarListener(LocalMediaPlay player, byte b) {
        this.player = player;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player.mediaPlayer != null) {
            player.mediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
