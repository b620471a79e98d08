package com.obvivex.video.activity.lib;

import io.vov.vitamio.MediaPlayer;

class PlaybackSpeedListener
  implements MediaPlayer.OnPreparedListener
{
  final PlayOnliveVideoActivity activity;
  
  PlaybackSpeedListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public void onPrepared(MediaPlayer paramMediaPlayer)
  {
    // Resets the speed to normal every time a stream is prepared.
    paramMediaPlayer.setPlaybackSpeed(1.0F);
  }
}
