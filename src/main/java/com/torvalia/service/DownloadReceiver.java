/*
 * Turns download broadcasts into calls on the owning ReceiverManager's callback, choosing one
 * callback per intent based on which extras are present.
 */
package com.torvalia.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvivex.video.util.lib.LogUtil;

class DownloadReceiver extends BroadcastReceiver {

	final ReceiverManager manager;

	DownloadReceiver(ReceiverManager owner) {
		this.manager = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int position = intent.getIntExtra("position", 0);
		int completeSize = intent.getIntExtra("completeSize", 0);
		int total = intent.getIntExtra("total", 0);
		String refrash = intent.getStringExtra("refrash");
		String speed = intent.getStringExtra("speed");
		LogUtil.out("position=" + position + "  completeSize=" + completeSize
				+ "  total=" + total + "   speed=" + speed);
		// Makes speed non-null; an empty string still fails the isEmpty test below.
		if (TextUtils.isEmpty(speed)) {
			speed = "";
		}
		// Precedence is fixed: a "refrash" extra wins, then a non-zero completeSize, then a
		// non-empty speed; with no callback set, the intent is only logged.
		if (manager.callback != null) {
			if (!TextUtils.isEmpty(refrash) && refrash.equals("refrash")) {
					manager.callback.getReceiverDataRefrash();
			} else if (completeSize != 0) {
				manager.callback
						.getReceiverData(position, completeSize, total);
			} else if (!TextUtils.isEmpty(speed)) {
				manager.callback.getReceiverDataSpeed(position, speed);
			}
		}
	}
}
