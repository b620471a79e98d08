/*
 * Shows a toast pointing to the on-demand version, but only when the onlive fragment's isFindVideo
 * flag is set at run time.
 */
package com.obvivex.video.activity.lib;

class DelayedStartRunnable
  implements Runnable
{
  final PlayOnliveVideoActivity activity;
  
  DelayedStartRunnable(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    if (this.activity.onliveFragment.isFindVideo) {
      this.activity.showToast(this.activity, "请观看点播");
    }
  }
}
