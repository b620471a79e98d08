/*
 * Times page sessions with static state shared by all callers. recordResume refreshes the report
 * policy and stamps startTime, and recordPause measures the time since that stamp and posts it,
 * with device and app fields, to postActivityLog.php. Calls are meant to alternate resume then
 * pause; through UmsAgent both run on the single agent thread, so they never overlap.
 */
package com.zaltatro.stats.agent.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.stats.agent.UmsConfig;
import com.zaltatro.stats.agent.net.NetworkClient;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.utils.ChannelInfo;

import java.util.LinkedHashMap;

public final class SessionTracker {
	private static boolean started = false;
	private static long startTime = 0L;
	private static long endTime = 0L;

	/**
	 * 记录页面展示开始
	 * @param context
	 */
	public static void recordResume(Context context) {
		if (!ImageProcessor.isReportEnabled(context)) {
			AppUtils.setReportPolicy(context, 0);
		} else {
			AppUtils.setReportPolicy(context, 1);
		}

		if (!started) {
			started = true;
		}
		startTime = Long.valueOf(System.currentTimeMillis());
	}

	/**
	 * 记录页面展示结束
	 * @param context
	 */
	public static void recordPause(Context context) {
		// session时长
		endTime = Long.valueOf(System.currentTimeMillis());
		// Duration is in milliseconds: resume at 1000 and pause at 4500 gives 3500. A pause with
		// no earlier resume measures from a startTime of 0, and a second pause measures again from
		// the same start.
		long duration = endTime - startTime;

		// Unlike recordResume and EventTask, this method never checks the report policy and posts
		// every time.
		String url = UmsConfig.serverUrl + "/postActivityLog.php";
		String productId = String.valueOf(ChannelInfo.getProductId(context));
		String deviceId = ImageProcessor.getDeviceId(context);
		String imei = ImageProcessor.getDeviceId(context);
		String imsi = ImageProcessor.getImsi(context);
		String time = ImageProcessor.getTime();
		String appKey = AppUtils.buildAppKey(context, productId, time, deviceId,
			imei, imsi);
		String channelId = String.valueOf(ChannelInfo.getChannelId(context));
		String platformId = "2";
		String version = ImageProcessor.getVersion(context);
		String path = ImageProcessor.getPageName(context);
		if (TextUtils.isEmpty(path)) {
			path = ImageProcessor.getPageName(context);
		}
		String jump = "0";
		String mid = ImageProcessor.getMid(context);
		String uuid = ImageProcessor.getUuid(context);

		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		data.put("productid", productId);
		data.put("deviceid", deviceId);
		data.put("imei", imei);
		data.put("imsi", imsi);
		data.put("time", time);
		data.put("appkey", appKey);
		data.put("channelid", channelId);
		data.put("platformid", platformId);
		data.put("version", version);
		data.put("duration", "" + duration);
		data.put("path", path);
		data.put("jump", jump);
		data.put("mid", mid);
		data.put("uuid", uuid);

		NetworkClient.postData(url, data);
	}
}
