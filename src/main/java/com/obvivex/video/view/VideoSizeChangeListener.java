/*
 * Re-applies the video view's layout each time the player reports a new video size, then calls the
 * activity callback if one is set.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoSizeChangeListener
  implements MediaPlayer.OnVideoSizeChangedListener
{
  final MVVideoView owner;

  VideoSizeChangeListener(MVVideoView owner)
  {
    this.owner = owner;
  }

  public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
  {
    this.owner.videoWidth = mp.getVideoWidth();
    this.owner.videoHeight = mp.getVideoHeight();
    // A width or height of zero means the player does not yet know the video size. The layout is
    // skipped in that case, but the callback still runs.
    if ((this.owner.videoWidth != 0) && (this.owner.videoHeight != 0))
      this.owner.setVideoLayout(this.owner.videoLayout, this.owner.mAspectRatio);
    if (this.owner.m_ActivityCallBack != null)
      this.owner.m_ActivityCallBack.onSetVideoViewLayout();
  }
}
