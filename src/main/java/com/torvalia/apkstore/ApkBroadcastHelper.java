/*
 * Sends download broadcasts and starts the APK download service. Every send overload builds an
 * Intent with the same action, so one receiver registered for that action gets all three kinds.
 * The caller chooses the extra keys, and the receiver must read them back with the same keys and
 * types: int for position, progress and status in the first overload, and String for progress or
 * the returned value in the other two.
 */
package com.torvalia.apkstore;

import android.content.Context;
import android.content.Intent;

import com.torvalia.service.ObvivexDownLoadApkService;

public class ApkBroadcastHelper
{
	// 广播 pos,progerss,status
	public static void sendBroadApkCast(Context context, String name_pos, int pos, String name_progress,
			int progress, String name_status, int status)
	{
		Intent intent = new Intent();
		intent.setAction("com.obvivex.download.apk.receiver");
		intent.putExtra(name_pos, pos);
		intent.putExtra(name_progress, progress);
		intent.putExtra(name_status, status);
		context.sendBroadcast(intent);
	}

	public static void sendBroadApkCast(Context context, String name_pos, int pos, String name_progress, String progress)
	{
		Intent intent = new Intent();
		intent.setAction("com.obvivex.download.apk.receiver");
		intent.putExtra(name_pos, pos);
		intent.putExtra(name_progress, progress);

		context.sendBroadcast(intent);
	}

	public static void sendBroadApkCast(Context context, String name_fanhui, String fanhui)
	{
		Intent intent = new Intent();
		intent.setAction("com.obvivex.download.apk.receiver");
		intent.putExtra(name_fanhui, fanhui);

		context.sendBroadcast(intent);
	}

	public static void startApkSeriver(Context context)
	{
		// Explicit Intent to the service with the "id" extra set to "refresh". Each startService
		// call delivers this Intent to the service, and a service that is already running does not
		// get a second instance.
		Intent intent = new Intent(context, ObvivexDownLoadApkService.class);
		intent.putExtra("id", "refresh");
		context.startService(intent);
	}

}
