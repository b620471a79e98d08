package com.obvivex.video.activity.lib;

import android.view.View;

class HideViewClickListener
  implements View.OnClickListener
{
  final PlayOnliveVideoActivity activity;
  
  HideViewClickListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // 8 is View.GONE.
    this.activity.hitLayout.setVisibility(View.GONE);
  }
}
