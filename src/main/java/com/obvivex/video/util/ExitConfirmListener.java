/*
 * When killOnConfirm is true, finishes the stored activity and then kills the app process by its
 * own pid; when false, the click does nothing more.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	private final boolean killOnConfirm;
	private final Activity activity;

	ExitConfirmListener(boolean killOnConfirm, Activity activity) {
		this.killOnConfirm = killOnConfirm;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		if (killOnConfirm) {
			activity.finish();
			Process.killProcess(Process.myPid());
		}
	}

}
