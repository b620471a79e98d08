package com.obvivex.video.menu;

import android.view.View;
import android.widget.CheckBox;

import com.obvivex.video.R;

/**
 * Wi-Fi mode row of the settings screen: a click on the row or its label flips the row's checkbox.
 */
class InvokeActionTask implements View.OnClickListener {
	final SettingsActivity activity;

	InvokeActionTask(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CheckBox checkBox = (CheckBox) activity.findViewById(R.id.ckb_toggle);
		checkBox.setChecked(!checkBox.isChecked());
	}
}
