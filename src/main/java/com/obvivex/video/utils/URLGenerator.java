package com.obvivex.video.utils;

import java.net.URLEncoder;

/**
 * Builds the addresses of the older XML services (IService_*.do on the client host). The device
 * id goes with each call; the init XML's seq replaces it (data/DOMParseInit). HttpConnector points
 * the host at the server this machine is set to.
 */
public class URLGenerator {
	private static final String SERVICE_BASE_URL = "http://client.videoservice.example/IService/";

	/** Character set of the XML answers. */
	public static String encode = "UTF-8";
	/** Device id sent with each call. */
	public static String DID = "";
	/** The phone's IMEI, sent as deviceId. */
	public static String strIMEI = "";
	/** Whether the init XML's service keys and prefixes come encrypted. */
	public static boolean encriptFlag = false;

	private static URLGenerator instance;

	private URLGenerator() {
	}

	public static URLGenerator getInstance() {
		if (instance == null)
			instance = new URLGenerator();
		return instance;
	}

	private static StringBuilder service(String name) {
		return new StringBuilder(SERVICE_BASE_URL).append("IService_").append(name).append(".do?did=")
				.append(encodeParam(DID));
	}

	private static String encodeParam(String value) {
		if (value == null)
			return "";
		try {
			return URLEncoder.encode(value, encode);
		} catch (java.io.UnsupportedEncodingException e) {
			return value;
		}
	}

	/** 检查更新 */
	public String getCheckUpdateURL(int version, String pos) {
		return service("update").append("&version=").append(version).append("&position=")
				.append(encodeParam(pos)).toString();
	}

	/** 广告信息 */
	public String getAdInfoURL(String adVersion, String adID, String device) {
		return service("getAdsInfo").append("&position=").append(encodeParam(adID)).append("&version=")
				.append(encodeParam(adVersion)).append("&device=").append(encodeParam(device)).toString();
	}

	/** 高清播放页 */
	public String getPlayHDHtmlURL(int type, String linkName, String htmlLink) {
		return service("playHD").append("&type=").append(type).append("&name=").append(encodeParam(linkName))
				.append("&link=").append(encodeParam(htmlLink)).toString();
	}

	/** 解码库下载 */
	public String getVideoChangeSoURL(String outputPath) {
		String name = outputPath == null ? "" : outputPath.substring(outputPath.lastIndexOf('/') + 1);
		return service("getSo").append("&name=").append(encodeParam(name)).toString();
	}

	/** 猜你喜欢 */
	public String getMindURL(String uuid, String count) {
		return service("mind").append("&uuid=").append(encodeParam(uuid)).append("&count=")
				.append(encodeParam(count)).toString();
	}

	/** 猜你喜欢详情 */
	public String getMindInfoURL(String uuid, String type, String page) {
		return service("mindInfo").append("&uuid=").append(encodeParam(uuid)).append("&type=")
				.append(encodeParam(type)).append("&page=").append(encodeParam(page)).toString();
	}

	/** 直播台标: the icon file under the channel list's icon folder. */
	public String getOnliveIconURL(String headIconUrl, String icon) {
		return headIconUrl + icon;
	}
}
