/*
 * Background task that sends one analytics event. It refreshes the report policy from
 * ImageProcessor.isReportEnabled. Only when that policy is 1 and the event id is non-empty does it
 * build a map of device, app and channel fields and post it to postEvent.php through
 * NetworkClient.postData. Fields are kept from construction and read once on the agent thread.
 */
package com.zaltatro.stats.agent;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.stats.agent.net.NetworkClient;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.utils.ChannelInfo;

import java.util.LinkedHashMap;

final class EventTask implements Runnable {

	/**
	 * 当前上下文
	 */
	private Context context = null;

	/**
	 * 需要统计的事件id
	 */
	private String eventId;

	/**
	 * 统计id附加值，不需要时传递null或不调用本接口重载
	 */
	private String statistics;

	/**
	 * 构造函数
	 * 
	 * @param core
	 * @param context
	 * @param eventId
	 * @param statistics
	 */
	EventTask(AgentCore core, Context context, String eventId, String statistics) {
		this.context = context;
		this.eventId = eventId;
		this.statistics = statistics;
	}

	/**
	 * 记录一次统计
	 */
	@Override
	public final void run() {
		Context cxt = context;
		String id = eventId;
		String stat = statistics;
		// The stored policy is overwritten on every run, so a value set earlier by
		// UmsAgent.enableReporting does not survive once this check runs.
		if (!ImageProcessor.isReportEnabled(cxt)) {
			AppUtils.setReportPolicy(cxt, 0);
		} else {
			AppUtils.setReportPolicy(cxt, 1);
		}

		if (AppUtils.getReportPolicy(cxt) == 1 && !TextUtils.isEmpty(id)) {
			String url = UmsConfig.serverUrl + "/postEvent.php";
			String productId = String.valueOf(ChannelInfo.getProductId(cxt));
			String deviceId = ImageProcessor.getDeviceId(cxt);
			// imei comes from the same getDeviceId call as deviceId, so both fields carry the same
			// value.
			String imei = ImageProcessor.getDeviceId(cxt);
			String imsi = ImageProcessor.getImsi(cxt);
			String time = ImageProcessor.getTime();
			String appKey = AppUtils.buildAppKey(cxt, productId, time,
					deviceId, imei, imsi);
			String channelId = String.valueOf(ChannelInfo.getChannelId(cxt));
			String platformId = "2";
			String version = ImageProcessor.getVersion(cxt);
			String osVersion = ImageProcessor.getOsVersion(cxt);
			String eventName = ImageProcessor.getPageName(cxt);
			String eventIdentifier = id;
			// A null or empty extra value falls back to "1"; for example postSimpleEvent sends
			// statistics=1.
			String statistics = TextUtils.isEmpty(stat) ? "1" : stat;
			String mid = ImageProcessor.getMid(cxt);
			String uuid = ImageProcessor.getUuid(cxt);

			// Insertion order is kept so the request body lists keys in exactly this order.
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
			data.put("osversion", osVersion);
			data.put("eventname", eventName);
			data.put("eventidentifier", eventIdentifier);
			data.put("statistics", statistics);
			data.put("mid", mid);
			data.put("uuid", uuid);

			NetworkClient.postData(url, data);
		}
	}
}
