/*
 * Callbacks reporting whether a Wi-Fi network has connected or disconnected.
 */
package com.syvorix.receiver;

public interface WifiStateListener {

	/**
	 * 是否已连接Wi-Fi网络
	 */
	public void isWifiConnect(boolean is);

	/**
	 * 是否已断开连接Wi-Fi网络
	 */
	public void isWifiDisConnect(boolean is);

}
