package com.obvivex.video.ad;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the dialog the ad window sits over takes the ad window away with it.
 */
class KeyDismissListener implements DialogInterface.OnKeyListener {
	final AdFloat adFloat;

	KeyDismissListener(AdFloat adFloat) {
		this.adFloat = adFloat;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			adFloat.ad_close();
			dialog.dismiss();
		}
		return false;
	}
}
