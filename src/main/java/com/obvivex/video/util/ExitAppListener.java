/*
 * Hands app exit to AppManager only when killApp is true; when it is false, the click does nothing
 * beyond closing the dialog.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.obvivex.video.util.lib.AppManager;

class ExitAppListener implements DialogInterface.OnClickListener {
	private final boolean killApp;
	private final Activity activity;

	ExitAppListener(boolean killApp, Activity activity) {
		this.killApp = killApp;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		if (killApp) {
			AppManager.getAppManager().AppExit(activity);
		}
	}

}
