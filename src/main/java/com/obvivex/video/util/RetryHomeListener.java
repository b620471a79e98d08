/*
 * Cancels the dialog and starts HomeActivity from the stored activity with the boolean extra
 * flag=true.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.obvivex.video.activity.HomeActivity;

class RetryHomeListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	RetryHomeListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
		Intent intent = new Intent(activity, HomeActivity.class);
		intent.putExtra("flag", true);
		activity.startActivity(intent);
	}

}
