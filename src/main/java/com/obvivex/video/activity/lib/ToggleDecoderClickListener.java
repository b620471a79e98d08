package com.obvivex.video.activity.lib;

import android.view.View;

import com.download.kanke.common.base.util.ClickUtils;

class ToggleDecoderClickListener
  implements View.OnClickListener
{
  final PlayOnliveVideoActivity activity;
  
  ToggleDecoderClickListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Fast double clicks are ignored, so the decoders are not torn down twice.
    if (!ClickUtils.isFastDoubleClick1(this.activity, this.activity.toast)) {
      if (this.activity.isSoftDecode)
      {
        // The outgoing decoder is released or stopped before the other one is shown. Loading then
        // restarts on the new view.
        this.activity.vlc_videoview.release(true);
        this.activity.showToast(this.activity, "已切换到硬解");
        this.activity.decoderText.setText("硬解");
        this.activity.isSoftDecode = false;
        this.activity.hardDecodeView.setVisibility(View.VISIBLE);
        this.activity.vlc_videoview.setVisibility(View.GONE);
        this.activity.refreshDecoderView();
        this.activity.setLoadingInit();
      }
      else
      {
        this.activity.hardDecodeView.stopPlayback();
        this.activity.showToast(this.activity, "已切换到软解");
        this.activity.decoderText.setText("软解");
        this.activity.isSoftDecode = true;
        this.activity.hardDecodeView.setVisibility(View.GONE);
        this.activity.vlc_videoview.setVisibility(View.VISIBLE);
        this.activity.refreshDecoderView();
        this.activity.setLoadingInit();
      }
    }
  }
}
