/*
 * Turns broadcast extras into DownloadCallback calls on whatever callback its ReceiverManager
 * holds at the moment each broadcast arrives. While that callback is null, broadcasts are read but
 * nothing is delivered.
 */
package com.download.kanke.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class DownloadReceiver extends BroadcastReceiver {
	final ReceiverManager owner;

	DownloadReceiver(ReceiverManager receiverManager) {
		owner = receiverManager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int position = intent.getIntExtra("position", 0);
		int increase = intent.getIntExtra("completeSize", 0);
		int total = intent.getIntExtra("total", 0);
		String refrash = intent.getStringExtra("refrash");
		String speed = intent.getStringExtra("speed");
		if(TextUtils.isEmpty(speed)) speed = "";
		if (owner.callback != null) {
			// A "refrash" extra takes precedence. Otherwise a non-zero completeSize reports
			// progress, and a non-empty speed is reported only when completeSize is zero. One
			// intent yields at most one callback.
			if (!TextUtils.isEmpty(refrash) && refrash.equals("refrash")) {
				owner.callback.getReceiverDataRefrash();
			} else {
				if (increase != 0) {
					owner.callback.getReceiverData(position, increase, total);
				}else if(!TextUtils.isEmpty(speed)){
					owner.callback.getReceiverDataSpeed(position, speed);
				}
			}
		}
	}
}
