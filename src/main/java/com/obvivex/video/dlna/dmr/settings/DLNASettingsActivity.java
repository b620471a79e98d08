/*
 * Settings screen that creates DLNAConfig in onCreate before wiring the views, because initView
 * reads the autorun value from it. Clicking the autorun row toggles and saves autorun. Clicking
 * the device-name text opens SetDeviceName, and a result with code 2012 passes the new name to
 * DLNAConfig.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obvivex.video.R;

public class DLNASettingsActivity extends Activity {

	public static final  int  SETTING_SACTIVITY_RESULT = 2011;
	private LinearLayout autorunEnableItem;
	ToggleButton autorunEnableButton;
	/**
	 * Package-private so the listener classes can reach it; created in onCreate.
	 */
	DLNAConfig mConfig;
	private TextView setDeviceName;
	
	/**
	 * 初始化界面。
	 */
	private void initView(){
		autorunEnableItem = (LinearLayout)findViewById(R.id.autorun_enable_item);
		autorunEnableButton = (ToggleButton)findViewById(R.id.autorun_enable_button);
		setDeviceName = (TextView)findViewById(R.id.set_device_name);
	
		boolean mboolean = mConfig.isAutoRun();
		autorunEnableButton.setChecked(mboolean);
		
		DLNASettingsActivity$AudioRunEnableItemLayoutListener mAudioRunEnableItemLayoutListener = new DLNASettingsActivity$AudioRunEnableItemLayoutListener(this);
		autorunEnableItem.setOnClickListener(mAudioRunEnableItemLayoutListener);
		
		DLNASettingsActivity$SetDeviceNameListener mSetDeviceNameListener = new DLNASettingsActivity$SetDeviceNameListener(this);
		setDeviceName.setOnClickListener(mSetDeviceNameListener);
		
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Both codes must be 2012. SetDeviceName sets that result only from its OK button, while
		// Cancel finishes without a result, which Android delivers as RESULT_CANCELED.
		if(requestCode == 2012 && resultCode == 2012) {
			String setName = data.getStringExtra("deviceName");
			mConfig.setDeviceName(setName);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_main);
		mConfig = new DLNAConfig(this);
		
		initView();
	}
    
      
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Only logs whether any change flag is set; returning the super result lets the back
			// key finish the activity as usual.
			Log.e("setting activity", "send result-------------and changed ?" + mConfig.isAnyConfigChanged());
			
		
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
