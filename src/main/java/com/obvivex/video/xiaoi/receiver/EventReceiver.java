/*
 * Receives broadcasts and reads the XiaoiMessage serialized under the "message" extra.
 */
package com.obvivex.video.xiaoi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.xiaoi.model.XiaoiMessage;

public class EventReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// getExtras returns null for an intent without extras, so this line then throws.
		XiaoiMessage message = (XiaoiMessage) intent.getExtras().getSerializable("message");

	}

}
