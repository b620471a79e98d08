package com.obvivex.video.utils;

import android.app.Activity;
import android.os.Handler;

import com.obvivex.video.meta.VersionInfo;

/**
 * Update check of the older main menu: asks the update service (UpdateClass) for this licence
 * type's version and shows its dialog; the dialog's "later" goes to the given handler.
 */
public class UpdateChecker {
	private UpdateClass updateClass;

	public boolean checkUpdate(String licenseType, Activity activity) {
		updateClass = UpdateClass.getInstance(activity, null);
		return updateClass.checkUpdate(licenseType);
	}

	public VersionInfo getVersionInfo() {
		return updateClass == null ? null : updateClass.getVersionInfo();
	}

	public void showUpdateDialog(Activity activity, Handler handler) {
		UpdateClass.getInstance(activity, handler).showUpdateDialog();
	}
}
