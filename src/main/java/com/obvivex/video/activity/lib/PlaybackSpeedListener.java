/*
 * Vitamio prepared callback that sets the playback speed back to normal, 1.0, each time a source
 * is prepared.
 */
package com.obvivex.video.activity.lib;

import io.vov.vitamio.MediaPlayer;

class PlaybackSpeedListener
  implements MediaPlayer.OnPreparedListener
{
  final PlayOnliveVideoActivity activity;
  
  PlaybackSpeedListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onPrepared(MediaPlayer mediaPlayer)
  {
    mediaPlayer.setPlaybackSpeed(1.0F);
  }
}
