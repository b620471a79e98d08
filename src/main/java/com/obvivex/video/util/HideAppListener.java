package com.obvivex.video.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * 隐藏：回到桌面，应用留在后台
 */
class HideAppListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	HideAppListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(home);
	}
}
