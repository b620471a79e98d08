/*
 * Click handler that hides the activity's hitLayout whenever the view it is attached to is
 * clicked.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class HideViewClickListener
  implements View.OnClickListener
{
  final PlayOnliveVideoActivity activity;
  
  HideViewClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.hitLayout.setVisibility(View.GONE);
  }
}
