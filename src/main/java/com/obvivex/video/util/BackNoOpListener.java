/*
 * Click listener that does nothing; the device dialog's back button just closes.
 */
package com.obvivex.video.util;

import android.content.DialogInterface;

/**
 *返回
 */
class BackNoOpListener implements DialogInterface.OnClickListener {
	BackNoOpListener() {
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}

}
