/*
 * Click handler that inverts the enable-sharing setting in the activity's DLNAConfig, which
 * persists it and flips that setting's change flag.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.view.View;

class DLNASettingsActivity$EnableItemLayoutListener implements View.OnClickListener
{
  final DLNASettingsActivity activity;

  DLNASettingsActivity$EnableItemLayoutListener(DLNASettingsActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.mConfig.setEnableShare(!this.activity.mConfig.isEnableShared());
  }
}
