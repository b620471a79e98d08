/*
 * Sends each volume slider change either to the device's music stream or to the remote DLNA
 * controller, chosen by isDlnaSeeking at the moment of the change.
 */
package com.obvivex.video.activity.lib;

import android.media.AudioManager;
import android.widget.SeekBar;

class LocalVolumeChangeListener
  implements SeekBar.OnSeekBarChangeListener
{
  final LocalVideoActivity activity;
  
  LocalVolumeChangeListener(LocalVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (!this.activity.isDlnaSeeking) {
      // The local path converts the percent with volumeFromPercent and passes flag 0, so no system
      // volume UI appears; the remote path sends the raw progress value.
      this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.activity.volumeFromPercent(progress), 0);
    } else {
      this.activity.remoteController.setVolume(progress);
    }
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
