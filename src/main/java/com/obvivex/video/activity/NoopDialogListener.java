/*
 * Dialog click listener whose handler has an empty body, so a click runs no code of its own.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

class NoopDialogListener implements DialogInterface.OnClickListener {
	private final SetPersonalDataActivity activity;
	NoopDialogListener(SetPersonalDataActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
