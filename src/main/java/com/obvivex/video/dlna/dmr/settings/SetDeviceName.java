/*
 * Screen for editing the device name: it fills the text field from the "myDlnaConfig" preferences
 * and passes its package-private fields to the OK and Cancel listener classes.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obvivex.video.R;

public class SetDeviceName extends Activity
{
  SharedPreferences sPreferences;
  EditText setNameEditText;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.set_device_name_window);
    this.setNameEditText = ((EditText)findViewById(R.id.set_device_name_edittext));
    Button cancel = (Button)findViewById(R.id.set_device_cancel);
    Button ok = (Button)findViewById(R.id.set_device_ok);
    this.sPreferences = getSharedPreferences("myDlnaConfig", Context.MODE_PRIVATE);
    // Falls back to a fixed literal rather than the string resource DLNAConfig uses, so when
    // nothing is stored the two screens can show different default names.
    this.setNameEditText.setText(this.sPreferences.getString("deviceName", "ObviVexTV"));
    SetDeviceName$OkOnClickListener OkOnClickListener = new SetDeviceName$OkOnClickListener(this);
    ok.setOnClickListener(OkOnClickListener);
    SetDeviceName$CancelOnClickListener mCancelOnClickListener = new SetDeviceName$CancelOnClickListener(this);
    cancel.setOnClickListener(mCancelOnClickListener);
  }
}
