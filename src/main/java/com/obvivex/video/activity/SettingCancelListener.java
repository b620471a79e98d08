/*
 * When the dialog held in versionCheckDialog is cancelled, copies its getDefinitionName value into
 * definitionNameText.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

class SettingCancelListener implements DialogInterface.OnCancelListener {
	private final SetSettingActivity activity;
	SettingCancelListener(SetSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		activity.definitionNameText.setText(activity.versionCheckDialog
				.getDefinitionName());
	}
}
