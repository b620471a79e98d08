/*
 * Click handler that opens the SetDeviceName screen for a result with request code 2012, the code
 * DLNASettingsActivity.onActivityResult checks before applying the returned name.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.content.Intent;
import android.view.View;

class DLNASettingsActivity$SetDeviceNameListener implements View.OnClickListener
{
  final DLNASettingsActivity activity;

  DLNASettingsActivity$SetDeviceNameListener(DLNASettingsActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, SetDeviceName.class);
    this.activity.startActivityForResult(intent, 2012);
  }
}
