/*
 * Click handler for the autorun row: it inverts the stored autorun setting through the activity's
 * DLNAConfig, which commits it, then syncs the toggle button to the saved value.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.view.View;

class DLNASettingsActivity$AudioRunEnableItemLayoutListener implements View.OnClickListener
{
  final DLNASettingsActivity activity;

  DLNASettingsActivity$AudioRunEnableItemLayoutListener(DLNASettingsActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    if (!this.activity.mConfig.isAutoRun())
      this.activity.mConfig.setAutoRun(true);
    else
      this.activity.mConfig.setAutoRun(false);
    this.activity.autorunEnableButton.setChecked(this.activity.mConfig.isAutoRun());
  }
}
