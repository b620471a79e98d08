package com.zaltatro.stats.agent;

import android.content.Context;

import com.zaltatro.stats.agent.net.NetworkClient;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.utils.ChannelInfo;

import java.util.LinkedHashMap;

final class InitTask implements Runnable {

	/**
	 * 当前上下文
	 */
	private Context context = null;

	/**
	 * 构造函数
	 * 
	 * @param core
	 * @param context
	 */
	InitTask(AgentCore core, Context context) {
		this.context = context;
	}

	/**
	 * 上报一次客户端信息
	 */
	@Override
	public final void run() {
		Context cxt = context;
		if (!ImageProcessor.isReportEnabled(cxt)) {
			AppUtils.setReportPolicy(cxt, 0);
		} else {
			AppUtils.setReportPolicy(cxt, 1);
		}

		if (AppUtils.getReportPolicy(cxt) == 1) {
			String url = UmsConfig.serverUrl + "/postClientData.php";
			String productId = String.valueOf(ChannelInfo.getProductId(cxt));
			String deviceId = ImageProcessor.getDeviceId(cxt);
			String imsi = ImageProcessor.getImsi(cxt);
			String time = ImageProcessor.getTime();

			LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
			data.put("productid", productId);
			data.put("deviceid", deviceId);
			data.put("imei", deviceId);
			data.put("imsi", imsi);
			data.put("time", time);
			data.put("appkey", AppUtils.buildAppKey(cxt, productId, time, deviceId, deviceId, imsi));
			data.put("channelid", String.valueOf(ChannelInfo.getChannelId(cxt)));
			data.put("platformid", "2");
			data.put("version", ImageProcessor.getVersion(cxt));
			data.put("osversion", ImageProcessor.getOsVersion(cxt));
			data.put("mid", ImageProcessor.getMid(cxt));
			data.put("uuid", ImageProcessor.getUuid(cxt));

			NetworkClient.postData(url, data);
		}
	}
}
