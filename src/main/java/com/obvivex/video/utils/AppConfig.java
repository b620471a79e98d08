package com.obvivex.video.utils;

/**
 * The TV-box screens' service addresses under the name they use: URLGenerator's, plus the device
 * login (mac login, POSTed the device's details) and the start-up init XML.
 */
public class AppConfig extends URLGenerator {
	private static AppConfig instance;

	private AppConfig() {
	}

	public static AppConfig getInstance() {
		if (instance == null)
			instance = new AppConfig();
		return instance;
	}

	/** 设备登录 */
	public String getMacLoginURL() {
		return getDataURL("macLogin");
	}

	/** 启动配置 */
	public String getInitURL() {
		return getDataURL("init");
	}
}
