/*
 * Switches the live player between soft decoding in the VLC view and hard decoding in the media
 * player view. Fast repeated clicks are dropped through isFastDoubleClick1. Otherwise the active
 * player is released or stopped, and the button label, the isSoftDecode flag and the view
 * visibility are swapped. initSettingView and setLoadingInit then run for the newly chosen player.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.download.kanke.common.download.util.BroadcastSender;

class ToggleDecoderClickListener
  implements View.OnClickListener
{
  final PlayOnliveVideoActivity activity;
  
  ToggleDecoderClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if (!BroadcastSender.isFastDoubleClick1(this.activity, this.activity.toast)) {
      if (this.activity.isSoftDecode)
      {
        // The VLC player is released before isSoftDecode changes, so it is already stopped when
        // the other view becomes visible.
        this.activity.vlc_videoview.release(true);
        this.activity.showToast(this.activity, "已切换到硬解");
        this.activity.softOnliveButton.setText("硬解");
        this.activity.isSoftDecode = false;
        this.activity.mediaPlayerView.setVisibility(View.VISIBLE);
        this.activity.vlc_videoview.setVisibility(View.GONE);
        this.activity.initSettingView();
        this.activity.setLoadingInit();
      }
      else
      {
        this.activity.mediaPlayerView.stopPlayback();
        this.activity.showToast(this.activity, "已切换到软解");
        this.activity.softOnliveButton.setText("软解");
        this.activity.isSoftDecode = true;
        this.activity.mediaPlayerView.setVisibility(View.GONE);
        this.activity.vlc_videoview.setVisibility(View.VISIBLE);
        this.activity.initSettingView();
        this.activity.setLoadingInit();
      }
    }
  }
}
