package com.obvivex.video.menu;

import android.view.View;

/**
 * Update row of the settings screen: checks for a new version on the worker thread. The result goes
 * to the screen's handler: UI_UPDATE_DAILOG shows the update dialog, LIstBase_UI_STOP_NOTIFIER says
 * the version is the newest. A second click while a check runs is ignored.
 */
class DeviceSettingsClickListener implements View.OnClickListener {
	final SettingsActivity activity;

	DeviceSettingsClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isUpdating) {
			return;
		}
		activity.isUpdating = true;
		activity.executor.execute(new Runnable() {
			@Override
			public void run() {
				boolean hasUpdate = activity.updateManager.checkUpdate("settings");
				activity.messageHandler.sendEmptyMessage(hasUpdate ? SettingsActivity.UI_UPDATE_DAILOG
						: SettingsActivity.LIstBase_UI_STOP_NOTIFIER);
				activity.isUpdating = false;
			}
		});
	}
}
