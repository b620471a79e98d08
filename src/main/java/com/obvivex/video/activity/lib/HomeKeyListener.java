/*
 * Records in pausedByHome how the live player stood when the home key, a long home press or the
 * lock key was seen. All three handlers apply the same rule. With soft decoding the VLC view is
 * asked canPause, and otherwise the media player view is asked isPauseFlag. A true answer sets
 * pausedByHome to false, while a false answer or a null view sets it to true.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.util.lib.LogUtil;

class HomeKeyListener
  implements com.obvivex.video.util.lib.HomeKeyListener
{
  final PlayOnliveVideoActivity activity;
  
  HomeKeyListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onHomeLongPressed()
  {
    LogUtil.d("activity", "onHomeLongPressed");
    // isSoftDecode selects which player view is consulted; only one of the two is checked per
    // event.
    if (this.activity.isSoftDecode) {
      if ((this.activity.vlc_videoview != null) && (this.activity.vlc_videoview.canPause()))
      {
        this.activity.pausedByHome = false;
        return;
      }
      this.activity.pausedByHome = true;
      return;
    }
    // For example, a hard-decoding player whose isPauseFlag returns true leaves pausedByHome
    // false.
    if ((this.activity.mediaPlayerView != null) && (this.activity.mediaPlayerView.isPauseFlag()))
    {
      this.activity.pausedByHome = false;
      return;
    }
    this.activity.pausedByHome = true;
  }
  
  @Override
  public void onHomePressed()
  {
    LogUtil.d("activity", "onHomePressed");
    if (this.activity.isSoftDecode) {
      if ((this.activity.vlc_videoview != null) && (this.activity.vlc_videoview.canPause()))
      {
        this.activity.pausedByHome = false;
        return;
      }
      this.activity.pausedByHome = true;
      return;
    }
    if ((this.activity.mediaPlayerView != null) && (this.activity.mediaPlayerView.isPauseFlag()))
    {
      this.activity.pausedByHome = false;
      return;
    }
    this.activity.pausedByHome = true;
  }
  
  @Override
  public void onLockPressed()
  {
    LogUtil.d("activity", "onLockPressed");
    if (this.activity.isSoftDecode) {
      if ((this.activity.vlc_videoview != null) && (this.activity.vlc_videoview.canPause()))
      {
        this.activity.pausedByHome = false;
        return;
      }
      this.activity.pausedByHome = true;
      return;
    }
    if ((this.activity.mediaPlayerView != null) && (this.activity.mediaPlayerView.isPauseFlag()))
    {
      this.activity.pausedByHome = false;
      return;
    }
    this.activity.pausedByHome = true;
  }
}
