package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoSizeChangeListener
  implements MediaPlayer.OnVideoSizeChangedListener
{
  final MVVideoView owner;

  VideoSizeChangeListener(MVVideoView paramMVVideoView)
  {
    this.owner = paramMVVideoView;
  }

  public void onVideoSizeChanged(MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2)
  {
    // Reads the size from the player rather than from the callback arguments.
    this.owner.videoWidth = paramMediaPlayer.getVideoWidth();
    this.owner.videoHeight = paramMediaPlayer.getVideoHeight();
    // Layout is recomputed only once both dimensions are non-zero. The activity callback runs
    // either way.
    if ((this.owner.videoWidth != 0) && (this.owner.videoHeight != 0))
      this.owner.setVideoLayout(this.owner.videoLayout, this.owner.mAspectRatio);
    if (this.owner.m_ActivityCallBack != null)
      this.owner.m_ActivityCallBack.onSetVideoViewLayout();
  }
}
