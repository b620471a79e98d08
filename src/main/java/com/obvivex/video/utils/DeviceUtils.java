package com.obvivex.video.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.obvivex.video.util.lib.DeviceInfo;

import java.util.List;

/**
 * The device details the TV-box screens and the boot receiver ask for: the device id and model
 * (as util/lib/DeviceInfo reads them), and whether the app's UPnP player service is running.
 */
public class DeviceUtils {
	static final String PLAYER_SERVICE = "com.obvivex.video.dlna.ObviVexTVUpnpService";

	public static String getDeviceId(Context context) {
		return DeviceInfo.getDeviceId(context);
	}

	public static String getMobileModel() {
		return DeviceInfo.getMobileModel();
	}

	public static boolean obvivexPlayerService(Context context) {
		return isServiceRunning(context, PLAYER_SERVICE);
	}

	/** Whether the service of that class name is running. */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
		if (services != null) {
			for (ActivityManager.RunningServiceInfo info : services) {
				if (className.equals(info.service.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}
}
