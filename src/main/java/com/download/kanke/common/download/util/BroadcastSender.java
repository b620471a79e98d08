package com.download.kanke.common.download.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.utils.DeviceUtils;

/**
 * Talks to the download service: starts it with a command, and broadcasts its progress to the
 * download screens (ReceiverManager) as key/value extras.
 */
public class BroadcastSender {
	/** same as ObvivexDownLoadService.RECEIVERACTION */
	private static final String RECEIVERACTION = "com.obvivex.download.receiver";
	private static final String SERVICE = "com.download.kanke.download.service.ObvivexDownLoadService";

	/** Broadcasts keyValues (key, value, key, value ...); Integer values go as int extras. */
	public static void sendBroadCast(Context context, Object... keyValues) {
		Intent intent = new Intent(RECEIVERACTION);
		putExtras(intent, keyValues);
		context.sendBroadcast(intent);
	}

	/** Starts the download service to rebuild its queue. */
	public static void startSeriver(Context context) {
		startSeriver(context, "id", "refresh");
	}

	/** Starts the download service with the given extras (key, value, key, value ...). */
	public static void startSeriver(Context context, Object... keyValues) {
		Intent intent = new Intent();
		intent.setClassName(context, SERVICE);
		putExtras(intent, keyValues);
		context.startService(intent);
	}

	/** Tells the download service Wi-Fi was lost. */
	public static void startSeriverwifiCut(Context context) {
		startSeriver(context, "id", "wifiCut");
	}

	public static boolean isServiceWorked(Context context) {
		return DeviceUtils.isServiceRunning(context, SERVICE);
	}

	public static boolean isFastDoubleClick() {
		return ClickUtil.isFastDoubleClick();
	}

	/** As isFastDoubleClick, telling the user when the click is dropped. */
	public static boolean isFastDoubleClick1(Activity activity, Toast toast) {
		if (ClickUtil.isFastDoubleClick()) {
			Toast.makeText(activity, "操作太频繁", Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}

	private static void putExtras(Intent intent, Object... keyValues) {
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			String key = String.valueOf(keyValues[i]);
			Object value = keyValues[i + 1];
			if (value instanceof Integer) {
				intent.putExtra(key, ((Integer) value).intValue());
			} else {
				intent.putExtra(key, value == null ? null : String.valueOf(value));
			}
		}
	}
}
