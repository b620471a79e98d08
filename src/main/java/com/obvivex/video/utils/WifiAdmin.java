/*
 * Wraps the system WifiManager in one lazily created instance for turning Wi-Fi on and off,
 * reading the current connection, scanning and joining WPA networks. Connection getters refresh
 * the cached WifiInfo on every call. The scan list and the configured-network list are snapshots
 * filled only by startScan, so startScan must run before getWifiList, getConfiguration, lookUpScan
 * or connetionConfiguration. connectDevice builds a configuration, replaces any saved entry with
 * the same name through IsExsits and removeNetwork, then adds and enables it.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.obvivex.video.ObvivexTVApp;

import java.util.ArrayList;
import java.util.List;

public class WifiAdmin {
	// 定义WifiManager对象
	private WifiManager wifiManager;
	// 扫描出的网络连接列表
	private List<ScanResult> scanResults;
	private List<WifiConfiguration> configuredNetworks;
	
	private WifiInfo connectionInfo;

	// 定义一个WifiLock
	private WifiManager.WifiLock wifiLock;

	private List<String> ssidList = new ArrayList<String>();

	private static WifiAdmin instance = null;

	private WifiAdmin(Context context) {
		// 取得WifiManager对象
		wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		// 取得WifiInfo对象
		connectionInfo = wifiManager.getConnectionInfo();
	}

	public static WifiAdmin getInstance() {
		if (instance == null) {
			instance = new WifiAdmin(ObvivexTVApp.getContext());
		}
		return instance;
	}

	/**
	 * Saved configurations keep SSIDs wrapped in double quotes, so the plain name is quoted before
	 * comparing; returns the first match, or null.
	 */
	public WifiConfiguration IsExsits(Context context, String SSID) {

		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		List<WifiConfiguration> existingConfigs = wifiManager
				.getConfiguredNetworks();

		for (WifiConfiguration existingConfig : existingConfigs) {
			if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
				return existingConfig;
			}
		}

		return null;
	}

	// 添加一个网络并连接
	public void addNetWork(WifiConfiguration wcg) {
		// Passing true to enableNetwork disables the other saved networks, so the device attempts
		// this one.
		int wcgId = wifiManager.addNetwork(wcg);
		wifiManager.enableNetwork(wcgId, true);
	}

	public int checkState() {
		return wifiManager.getWifiState();
	}

	public void closeWifi() {
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
		}
	}

	/**
	 * Joins a WPA or WPA2 personal network: the bit sets are cleared first, then OPEN auth,
	 * WPA_PSK and both the TKIP and CCMP ciphers are allowed, so either cipher can match.
	 */
	public void connectDevice(String name, String psw, Context context) {

		WifiConfiguration mWifiConfig = new WifiConfiguration();

		mWifiConfig.allowedAuthAlgorithms.clear();

		mWifiConfig.allowedGroupCiphers.clear();

		mWifiConfig.allowedKeyManagement.clear();

		mWifiConfig.allowedPairwiseCiphers.clear();

		mWifiConfig.allowedProtocols.clear();
		mWifiConfig.SSID = "\"" + name + "\"";
		// Removing an existing entry with the same SSID before adding avoids two saved profiles
		// for one name and makes the new password the one used.
		WifiConfiguration tempConfig = this.IsExsits(context, name);
		if (tempConfig != null) {
			removeNetwork(tempConfig.networkId);
		}

		// The key is quoted like the SSID, which marks it as ASCII text rather than hex.
		mWifiConfig.preSharedKey = "\"" + psw + "\"";
		// Marks the network as hidden so it is probed for even when it is not broadcast.
		mWifiConfig.hiddenSSID = true;
		mWifiConfig.allowedAuthAlgorithms
				.set(WifiConfiguration.AuthAlgorithm.OPEN);
		mWifiConfig.allowedGroupCiphers
				.set(WifiConfiguration.GroupCipher.TKIP);
		mWifiConfig.allowedKeyManagement
				.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		mWifiConfig.allowedPairwiseCiphers
				.set(WifiConfiguration.PairwiseCipher.TKIP);
		mWifiConfig.allowedGroupCiphers
				.set(WifiConfiguration.GroupCipher.CCMP);
		mWifiConfig.allowedPairwiseCiphers
				.set(WifiConfiguration.PairwiseCipher.CCMP);
		mWifiConfig.status = WifiConfiguration.Status.ENABLED;

		addNetWork(mWifiConfig);

	}

	public void connetionConfiguration(int index) {
		// Indexes past the end of the last snapshot are ignored.
		if (index >= configuredNetworks.size()) {
			return;
		}
		// 连接配置好指定ID的网络
		wifiManager.enableNetwork(configuredNetworks.get(index).networkId, true);
	}

	public void disConnectionWifi(int netId) {
		wifiManager.disableNetwork(netId);
		wifiManager.disconnect();
	}

	// 得到接入点的BSSID
	public String getBSSID() {
		connectionInfo = wifiManager.getConnectionInfo();
		// Each getter re-reads the connection so its value is current; a null info yields the text
		// NULL or 0.
		return (connectionInfo == null) ? "NULL" : connectionInfo.getBSSID();
	}

	public List<WifiConfiguration> getConfiguration() {
		return configuredNetworks;
	}

	public String getCurrentWifi() {
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		return wifiInfo.getSSID();
	}

	// 得到IP地址
	public int getIpAddress() {
		connectionInfo = wifiManager.getConnectionInfo();
		return (connectionInfo == null) ? 0 : connectionInfo.getIpAddress();
	}

	// 得到MAC地址
	public String getMacAddress() {
		connectionInfo = wifiManager.getConnectionInfo();
		return (connectionInfo == null) ? "NULL" : connectionInfo
				.getMacAddress();
	}

	// 得到连接的ID
	public int getNetWordId() {
		connectionInfo = wifiManager.getConnectionInfo();
		return (connectionInfo == null) ? 0 : connectionInfo.getNetworkId();
	}

	public String getSSID() {
		connectionInfo = wifiManager.getConnectionInfo();
		return (connectionInfo == null) ? "NULL" : connectionInfo.getSSID()
				.trim();

	}

	// 得到WifiInfo的所有信息包
	public String getWifiInfo() {
		connectionInfo = wifiManager.getConnectionInfo();
		return (connectionInfo == null) ? "NULL" : connectionInfo.toString();
	}

	// 得到ScanResult的信息列表
	public List<ScanResult> getWifiList() {
		return scanResults;

	}

	// 查看扫描结果
	public StringBuffer lookUpScan() {
		StringBuffer stringBuffer = new StringBuffer();
		// Each entry becomes a line such as Index_1: followed by the ScanResult text, numbered
		// from 1.
		for (int i = 0; i < scanResults.size(); i++) {
			stringBuffer
					.append("Index_" + new Integer(i + 1).toString() + ":");
			stringBuffer.append(scanResults.get(i).toString()).append("\n");

		}
		return stringBuffer;
	}

	public void openWifi() {
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}

	public void removeNetwork(int netId) {
		wifiManager.removeNetwork(netId);
	}

	// 开始扫描
	public void startScan() {
		wifiManager.startScan();
		// startScan only requests a scan; the lists read here are whatever the system holds at
		// that moment, and they stay fixed until the next call.
		scanResults = wifiManager.getScanResults();
		configuredNetworks = wifiManager.getConfiguredNetworks();
	}
}
