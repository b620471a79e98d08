/*
 * Runnable that makes the activity's myView visible each time it runs.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class ShareWindowRunnable
  implements Runnable
{
  final PlayOnliveVideoActivity activity;
  
  ShareWindowRunnable(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    this.activity.myView.setVisibility(View.VISIBLE);
  }
}
