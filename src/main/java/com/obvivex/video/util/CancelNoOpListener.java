/*
 * Does nothing on click; the exit dialog's cancel button just closes.
 */
package com.obvivex.video.util;

import android.content.DialogInterface;

/**
 * 取消
 */
class CancelNoOpListener implements DialogInterface.OnClickListener{

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
	}
}
