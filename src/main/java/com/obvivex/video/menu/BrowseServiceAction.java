package com.obvivex.video.menu;

import android.widget.CompoundButton;

import com.obvivex.video.R;
import com.obvivex.video.utils.PrefConfig;

/**
 * Stores the settings screen's two checkboxes: Wi-Fi mode and auto loop.
 */
class BrowseServiceAction implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity activity;

	BrowseServiceAction(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView.getId() == R.id.ckb_toggle) {
			PrefConfig.setBooleanPreferences(activity.getString(R.string.auth_wifi_mode), isChecked);
		} else if (buttonView.getId() == R.id.ckb_toggle_second) {
			PrefConfig.setBooleanPreferences(activity.getString(R.string.auth_auto_loop), isChecked);
		}
	}
}
