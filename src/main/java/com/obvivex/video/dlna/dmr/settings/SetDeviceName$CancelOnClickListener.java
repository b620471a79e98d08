/*
 * Closes the name editor without setting a result, so the settings screen keeps its current name.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.view.View;

class SetDeviceName$CancelOnClickListener implements View.OnClickListener
{
  final SetDeviceName activity;

  SetDeviceName$CancelOnClickListener(SetDeviceName activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.finish();
  }
}
