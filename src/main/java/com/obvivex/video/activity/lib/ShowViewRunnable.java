/*
 * Runnable that makes the activity's myView2 visible; HidingPopupWindow hides it again on dismiss.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class ShowViewRunnable implements Runnable
{
  final VideoDetailActivity owner;
  ShowViewRunnable(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    owner.myView2.setVisibility(View.VISIBLE);
  }
}
