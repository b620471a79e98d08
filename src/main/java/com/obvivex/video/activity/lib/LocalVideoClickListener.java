/*
 * Handles the local player's volume and back buttons. Every click first resets and reschedules the
 * auto-hide timer. The volume button toggles the volume panel and the volumeLayoutShown flag, and
 * the back button stops remote playback and closes the activity.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

class LocalVideoClickListener
  implements View.OnClickListener
{
  final LocalVideoActivity activity;
  
  LocalVideoClickListener(LocalVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    boolean bool = false;
    this.activity.resetHideTimer();
    this.activity.scheduleHide();
    int i = view.getId();
    if (i == ViewIds.localVideoVol)
    {
      if (this.activity.volumeLayoutShown)
      {
        // Hiding the panel schedules the auto-hide again; showing it resets the timer instead.
        this.activity.volumeLayout.setVisibility(View.INVISIBLE);
        this.activity.scheduleHide();
      }
      else
      {
        this.activity.volumeLayout.setVisibility(View.VISIBLE);
        this.activity.resetHideTimer();
      }
      LocalVideoActivity activity = this.activity;
      // Flips volumeLayoutShown to match the visibility just set.
      if (!this.activity.volumeLayoutShown) {
        bool = true;
      }
      activity.volumeLayoutShown = bool;
    }
    else if (i == ViewIds.localVideoBackPlayBtn)
    {
      this.activity.stopRemote(true);
      this.activity.finish();
    }
  }
}
