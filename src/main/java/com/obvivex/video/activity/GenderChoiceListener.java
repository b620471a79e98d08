/*
 * Handles a choice in the gender dialog. It shows the loading dialog and sends the chosen index,
 * as a decimal string, with the stored token through UpdateUserSexTask. GenderUpdateCallback
 * receives the dialog, the labels and the index, so it can close the dialog and show the picked
 * label.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

import com.obvivex.video.task.UpdateUserSexTask;
import com.obvivex.video.util.lib.AppPreferences;

class GenderChoiceListener implements DialogInterface.OnClickListener {
	final SetPersonalDataActivity activity;
	private final String[] choices;
	GenderChoiceListener(SetPersonalDataActivity activity,
			String[] choices) {
		this.activity = activity;
		this.choices = choices;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.loadingDialog.show();

		String token = AppPreferences.getSharedPreferences(activity, "token");
		new UpdateUserSexTask(activity, which + "", token,
				new GenderUpdateCallback(this, dialog, choices, which))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}
}
