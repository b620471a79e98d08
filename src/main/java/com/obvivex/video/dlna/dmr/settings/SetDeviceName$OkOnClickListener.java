/*
 * OK handler for the name editor: it saves the typed text under "deviceName" in the shared
 * preferences, then returns it as an extra with result code 2012, the code the settings screen's
 * onActivityResult expects.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SetDeviceName$OkOnClickListener implements View.OnClickListener
{
  final SetDeviceName activity;

  SetDeviceName$OkOnClickListener(SetDeviceName activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    SharedPreferences.Editor mEditor = this.activity.sPreferences.edit();
    String str = this.activity.setNameEditText.getText().toString();
    mEditor.putString("deviceName", str);
    mEditor.commit();
    Intent intent = new Intent(this.activity, DLNASettingsActivity.class);
    intent.putExtra("deviceName", str);
    this.activity.setResult(2012, intent);
    this.activity.finish();
  }
}
