package com.obvivex.video.space;

import android.content.DialogInterface;

/**
 * The friend-info dialog's confirm button: closes the dialog.
 */
public class PersonInfoOkListener implements DialogInterface.OnClickListener {
	private ShowPersonInfo personInfo;

	public PersonInfoOkListener(ShowPersonInfo personInfo) {
		this.personInfo = personInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
