/*
 * Handles the boot-completed broadcast and this app's own UPnP action. It starts the app's UPnP
 * service by action when DeviceUtils.obvivexPlayerService reports false. It opens WelComeActivity
 * in a new task when the boot-start preference, read through VideoDataManager, holds the text
 * "false".
 */
package com.obvivex.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.utils.DeviceUtils;

public class BootReceiver extends BroadcastReceiver {
	static final String BOOT_COMPLETED_ACTION = "android.intent.action.BOOT_COMPLETED";
	public static final String UPNP_SERVICE_ACTION = "com.obvivex.video.BootReceiver.UPNP_SERVICE_ACTION";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(BOOT_COMPLETED_ACTION) || action.equals(UPNP_SERVICE_ACTION)) {

			String startDevicesValue = VideoDataManager.getSharedPreferences(context, context.getString(R.string.sharedPreferences_startDevices));
			// Starts the UPnP service by action whenever obvivexPlayerService(context) reports
			// false.
			if (!DeviceUtils.obvivexPlayerService(context)) {
				Intent intent_1 = new Intent();
				intent_1.setAction("com.obvivex.intent.START_KANKETVUPNPSERVICE");
				// Limiting the intent to this package makes it explicit, which newer Android
				// versions require for starting services.
				intent_1.setPackage(context.getPackageName());
				context.startService(intent_1);
			}

			// Only the exact string "false" launches the screen; null or any other value skips it.
			if ("false".equals(startDevicesValue)) {
				// 开机启动
				Intent it = new Intent(context, WelComeActivity.class);
				it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// NEW_TASK is required because a receiver's context is not an activity.
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				context.startActivity(it);
			}
		}
	}

}
