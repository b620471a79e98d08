/*
 * Does nothing on click; the device dialog's settings button just closes.
 */
package com.obvivex.video.util;

import android.content.DialogInterface;

/**
 * 设置
 */
class SettingsNoOpListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
