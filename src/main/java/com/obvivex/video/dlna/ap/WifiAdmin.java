/*
 * Wraps the Android WifiManager to switch Wi-Fi on and off, scan, build and save network
 * configurations, connect to or drop a network, and read the current connection. StartScan, which
 * the constructor calls, caches the scan results and the saved configurations in two volatile
 * fields. The index-based and SSID-based methods that read those fields see only that snapshot
 * until StartScan runs again. Saved configurations keep their SSID inside double quotes, so most
 * matches against them wrap the plain name in quotes first, while scan results are matched as
 * given. The wifi lock must be created with CreatWifiLock before it is acquired or released.
 */
package com.obvivex.video.dlna.ap;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 无线网络的连接的定位，取得无线网络的基本信息的管理类
 */
public class WifiAdmin {
	
	/**
	 * Tag for the debug lines written by the two list lookups near the end.
	 */
	private static final String logTag = 
			WifiAdmin.class.getSimpleName();

	/**
	 * Saved configurations as of the last StartScan; the index and SSID methods below read it
	 * without refreshing it.
	 */
	private volatile List<WifiConfiguration> configuredNetworks;
	/**
	 * Scan results as of the last StartScan; returned by GetWifiList and printed by LookUpScan.
	 */
	private volatile List<ScanResult> scanResults;
	/**
	 * Last connection info fetched; GetWifiInfo overwrites it on each call, so the getters that
	 * call it first read a current value.
	 */
	private WifiInfo connectionInfo;
	/**
	 * Null until CreatWifiLock runs; AcquireWifiLock and ReleaseWifiLock both dereference it.
	 */
	private WifiManager.WifiLock wifiLock;
	private WifiManager wifiManager;

	/**
	 * 查找设置的无线信息
	 * @param ssid 
	 * @return 无线网络配置信息
	 */
	private WifiConfiguration findConfigurationBySSID(String ssid) {
		// Reads the live saved list rather than the cached one, and returns the first entry whose
		// SSID equals the quoted name, or null.
		WifiConfiguration foundConfiguration = null;

		List<WifiConfiguration> data = this.wifiManager.getConfiguredNetworks();

		Iterator<WifiConfiguration> iterator = data.iterator();

		while (iterator.hasNext()) {

			WifiConfiguration config = iterator.next();

			// Saved SSIDs carry quotes, so a name Home is compared as "Home".
			if (config.SSID.equals("\"" + ssid + "\"")) {

				foundConfiguration = config;

				break;
			}
		}

		return foundConfiguration;
	}

	/**
	 * Wifi的管理器
	 */
	public WifiAdmin(Context context) {
		// Assigns the manager, records the current connection and fills both cached lists through
		// StartScan before any other method can run.
		this.wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		this.connectionInfo = this.wifiManager.getConnectionInfo();
		StartScan();
	}

	/**
	 * 对wifi锁的基本状态的获取
	 */
	public void AcquireWifiLock() {
		// Requires CreatWifiLock to have run first, since wifiLock starts out null.
		this.wifiLock.acquire();
	}

	/**
	 * 关闭无线功能
	 * @return 
	 */
	public boolean CloseWifi() {
		// Returns true without a call when Wi-Fi is already off; otherwise returns whether the
		// manager accepted the request.
		if (this.wifiManager.isWifiEnabled()) {
			return this.wifiManager.setWifiEnabled(false);
		}
		return true;
	}

	/**
	 * 提供一个外部接口，传入要连接的无线网
	 */
	public boolean Connect(String ssid, String password, WifiCipherType type) {
		// A null config means the type was WIFICIPHER_INVALID or null, which ends in false below.
		WifiConfiguration  wifiConfig = CreateWifiInfo(ssid, password, type);
		int netID = 0;  
		if (wifiConfig != null) {
			
			WifiConfiguration tempConfig = null;
			// A saved entry with the same quoted SSID is removed before the new one is added, so
			// the new password and cipher settings replace it instead of sitting beside it.
			List<WifiConfiguration> data = this.wifiManager.getConfiguredNetworks();
			// The list is null while Wi-Fi is off or still turning on: no saved entry then.
			Iterator<WifiConfiguration> iterator = data == null ? Collections.<WifiConfiguration>emptyIterator() : data.iterator();
			
			while (iterator.hasNext()) {
				WifiConfiguration config = iterator.next();
				if (config.SSID.equals("\"" + ssid + "\"")) {
					tempConfig = config;
					break;
				}
			}
			if (tempConfig != null) {
				this.wifiManager.removeNetwork(tempConfig.networkId);
				
			}
			
			// Example: Connect("Home", "pw", WIFICIPHER_WPA) saves a config whose SSID is "Home"
			// in quotes, gets its new id and enables it with disableOthers true, returning that
			// call's result.
			netID = this.wifiManager.addNetwork(wifiConfig);
			return this.wifiManager.enableNetwork(netID, true);
			
		}else {
			return false;
		}
	}
	
	@SuppressWarnings("deprecation")
	public void ConnectAddNetwork(WifiConfiguration wifiConfig) {
		int netID = 0;
		// Unlike Connect, keeps any existing entry with the same SSID and ignores both return
		// values.
		netID = this.wifiManager.addNetwork(wifiConfig);
		
		this.wifiManager.enableNetwork(netID, true); // netID指定要连接的网络ID，true表示连接后禁用其他的网络
		// 如果果ture的话，那就连上这个，别的没连上就行吧，如果false的话，那就所有的都连上
	}
	
	/**
	 * index is a position in the list cached by StartScan, not a network id.
	 */
	@SuppressWarnings("deprecation")
	public void ConnectConfiguration(int index) {
        // 索引超出配置好的网络
        if (index >= this.configuredNetworks.size())  { 
            return;
        }
        // 连接配置好指定ID的网络
        this.wifiManager.enableNetwork(configuredNetworks.get(index).networkId,true);
    }

	public void ConnectConfiguration(WifiConfiguration wificonfiguration) {
    	// The given config must already be saved, since only its networkId is passed on.
    	this.wifiManager.enableNetwork(wificonfiguration.networkId, true);
    }
    
	// 创建一个wifilock
	public void CreatWifiLock() {
		// Must run before AcquireWifiLock or ReleaseWifiLock; each call replaces the stored lock
		// object.
		this.wifiLock = this.wifiManager.createWifiLock("kanketv");
	}

	/**
	 * 创建无线网的配置信息
	 */
	public WifiConfiguration CreateWifiInfo(String ssid, String password,
			WifiCipherType type) {
		// Builds, but does not save, a config for the given cipher type; the five bit sets are
		// cleared first so only the bits set below are allowed.
		WifiConfiguration config = new WifiConfiguration();
		config.allowedAuthAlgorithms.clear();
		config.allowedGroupCiphers.clear();
		config.allowedKeyManagement.clear();
		config.allowedPairwiseCiphers.clear();
		config.allowedProtocols.clear();
		// SSID and password strings are wrapped in double quotes, the same form the SSID matches
		// in this class expect.
		config.SSID = ("\"" + ssid + "\"");
		// Open network: no password is used, only key-management bit 0 and an empty first WEP key.
		if (type == WifiCipherType.WIFICIPHER_NOPASS) {
			config.wepKeys[0] = "";
			config.allowedKeyManagement.set(0);
			config.wepTxKeyIndex = 0;
		} else if (type == WifiCipherType.WIFICIPHER_WEP) {
			// WEP stores the quoted password in key slot 0, transmits with that slot and marks the
			// network hidden.
			config.hiddenSSID = true;
			config.wepKeys[0] = ("\"" + password + "\"");
			config.allowedAuthAlgorithms.set(0);
			config.allowedAuthAlgorithms.set(1);
			config.allowedGroupCiphers.set(3);
			config.allowedGroupCiphers.set(2);
			config.allowedGroupCiphers.set(0);
			config.allowedGroupCiphers.set(1);
			config.allowedKeyManagement.set(0);
			config.allowedPairwiseCiphers.set(1);
			config.allowedPairwiseCiphers.set(2);
			config.allowedProtocols.set(0);
			config.allowedProtocols.set(1);
			config.wepTxKeyIndex = 0;
		} else if (type == WifiCipherType.WIFICIPHER_WPA) {
			// WPA puts the quoted password in preSharedKey and selects key-management bit 1
			// instead of 0.
			config.preSharedKey = ("\"" + password + "\"");
			config.hiddenSSID = true;
			config.allowedAuthAlgorithms.set(0);
			config.allowedGroupCiphers.set(3);
			config.allowedGroupCiphers.set(2);
			config.allowedGroupCiphers.set(0);
			config.allowedGroupCiphers.set(1);
			config.allowedKeyManagement.set(1);
			config.allowedPairwiseCiphers.set(1);
			config.allowedPairwiseCiphers.set(2);
			config.allowedProtocols.set(0);
			config.allowedProtocols.set(1);
			config.status = WifiConfiguration.Status.ENABLED;
		} else {
			// WIFICIPHER_INVALID or a null type lands here and yields null.
			return null;
		}
		return config;
	}

	/**
	 * 断开指定ID的网络
	 * @param int netId
	 */
	public void DisconnectWifi(int netId) {
		// The network is disabled before disconnecting so the manager does not rejoin it right
		// away.
		this.wifiManager.disableNetwork(netId);
		this.wifiManager.disconnect();
	}
	
	/**
	 * 取得无线网mac地址
	 * @return String 当前bssid;唯一的路由器地址
	 */
	public String GetBSSID() {
		// GetWifiInfo refreshes connectionInfo, so the field read below is current; the text NULL
		// is returned when no info is available.
		if (GetWifiInfo() == null) {
			return "NULL";
		}
		return this.connectionInfo.getBSSID();
	}
	
	/**
	 * 取得所配置的网络信息
	 * @return List<WifiConfiguration> 所有网络信息
	 */
	public List<WifiConfiguration> GetConfiguration() {
		// Returns the cached list itself, as last set by StartScan, not a fresh query.
		return this.configuredNetworks;
	}
	
	public int GetIPAddress() {
		// Falls back to 0 when no connection info is available.
		return (GetWifiInfo() == null) ? 0 : this.connectionInfo.getIpAddress();
	}
	
	/**
	 * 取得无线网的MAC地址
	 * @return String 当前mac地址
	 */
	public String GetMacAddress() {
		if (GetWifiInfo() == null)
			return "NULL";
		else
			return this.connectionInfo.getMacAddress();
	}
	
	/**
	 * 取得连接的ID
	 * @return int 当前连接ID 
	 */
	public int GetNetworkId() {
		if (GetWifiInfo() == null)
			return 0;
		else
			return this.connectionInfo.getNetworkId();
	}
	
	/**
	 * 取得WifiInfo的所有信息包
	 * @return WifiInfo 当前连接信息包 
	 */
	public WifiInfo GetWifiInfo() {
		this.connectionInfo = this.wifiManager.getConnectionInfo();
		return this.connectionInfo;
	}

	/**
	 * 返回查看扫描结果
	 */
	public List<ScanResult> GetWifiList() {
		// Same snapshot rule as GetConfiguration: call StartScan to refresh it.
		return this.scanResults;
	}

	/**
	 * 得到网络列表
	 */
	public StringBuilder LookUpScan() {
		StringBuilder builder = new StringBuilder();
		// Numbers entries from 1, e.g. two results give lines Index_1:... and Index_2:..., each
		// ending in a newline; an empty list gives an empty builder.
		for (int i = 0; i < this.scanResults.size(); i++) {
			builder.append("Index_"
					+ new Integer(i + 1).toString() + ":");
			builder
					.append((this.scanResults.get(i)).toString());
			builder.append("\n");
		}
		return builder;
	}

	/**
	 * 打开WIFI
	 */
	public boolean OpenWifi() {
		// Returns true at once when Wi-Fi is already on; otherwise returns whether the manager
		// accepted the request.
		if (!this.wifiManager.isWifiEnabled()) {
			return this.wifiManager.setWifiEnabled(true);
		}
		return true;
	}

	/**
	 * 释放wifiLock
	 */
	public void ReleaseWifiLock() {
		// The isHeld check keeps a repeated release from reaching a lock that is no longer held.
		if (this.wifiLock.isHeld())
			this.wifiLock.release();
	}

	/**
	 * 开始扫描网络
	 */
	public void StartScan() {
		// startScan only asks for a scan; getScanResults returns what the system holds now, so the
		// cached list may come from an earlier scan.
		this.wifiManager.startScan();
		// 得到扫描结果
		this.scanResults = this.wifiManager.getScanResults();
		// 得到配置好的网络连接
		this.configuredNetworks = wifiManager.getConfiguredNetworks();
	}

	/**
	 * 传递SSID参数，进行sssid的匹配，进行信息的接收
	 * @param ssid
	 */
	public boolean connectConfiguration(String ssid)
	{
		// Walks the cached saved list and enables the first entry whose SSID equals the quoted
		// name, returning true; with no match or an empty list it returns false.
		boolean flag = false;
	    //指定配置好的网络
	    String str = "\"" + ssid + "\"";
	    // The loop has no condition; the size check inside and a match are its only exits.
	    for (int i = 0;; i++)
	    {
	      // 如果搜索到的指定WiFi存在配置好的网络当中
	      if (i >= configuredNetworks.size()) {
	        return flag;
	      }
	      if (str.equals(configuredNetworks.get(i).SSID)) {
	        wifiManager.enableNetwork(configuredNetworks.get(i).networkId, true);
	        flag = true;
	        break;
	      }
	    }
	    return flag;
	}

	/**
	 * 显示配置列表中指定位置网络的ssid
	 * @param netId
	 */
	public void displaySSID(int netId) {
		// netId is an index into the cached list, not a network id; only the cached object's flag
		// changes and no manager call is made.
		this.configuredNetworks.get(netId).hiddenSSID = false;
	}

	/**
	 * 隐藏配置列表中指定位置网络的ssid
	 * @param netId
	 */
	public void hiddenSSID(int netId) {
		// Same index rule and local effect as displaySSID.
		this.configuredNetworks.get(netId).hiddenSSID = true;
	}
	
	/**
	 * 判断该网络有没有配置过
	 * @param ScanResult scanResult 
	 * @return boolean true表示配置过，false反之
	 */
	public boolean isConfiguration(ScanResult scanResult) {
		// Same quoted match as connectConfiguration, but only reports whether a saved entry
		// exists, logging each compared SSID.
		Log.i("isConfiguration", "scanResult.BSSID = " + scanResult.SSID);
	    String str = "\"" + scanResult.SSID + "\"";
	    for (int i = 0;; i++)
	    {
	      if (i >= configuredNetworks.size()) {
	        return false;
	      }
	      Log.i("isConfiguration" , "mWifiConfiguration.get(i).SSID = " + configuredNetworks.get(i).SSID);
	      if (str.equals(configuredNetworks.get(i).SSID))
	        return true;
	    }
	  }
	
	/**
	 * find the SSID obtained from scan results in the already configured
	 * networks.
	 * 
	 * @param configuredNetworks
	 * @param ssid
	 * @return a WifiConfiguration if found, else null
	 */
	public WifiConfiguration lookupConfigurationBySSID(List<WifiConfiguration> configuredNetworks, String ssid) {
		// ssid must already be quoted to match saved entries, as lookupConfigurationByScanResult
		// does; entries with a null SSID are skipped and the loop stops at the first match.
		WifiConfiguration foundConfig = null;
		//从前面获取的WiFi配置文件中，获取配置跟指定conf一致的配置文件。
		Iterator<WifiConfiguration> it = configuredNetworks.iterator();
		while((null == foundConfig) && it.hasNext()) {
			WifiConfiguration config = it.next();
			Log.d(WifiAdmin.logTag, config.SSID + " equals " + ssid);
			if(null !=config.SSID) {
				if(config.SSID.equals(ssid)) {
					foundConfig = config;
				}
			}
		}
		return foundConfig;
	}
	
	/**
	 * find the SSID of a scan result in the saved 
	 * configurations.
	 * 
	 * @param configurations
	 * @param wifiIface
	 * @return the matching WifiConfiguration if found, else null
	 */
	public WifiConfiguration lookupConfigurationByScanResult(List<WifiConfiguration> configurations, ScanResult wifiIface) {
		// Adds the quotes that saved SSIDs carry, e.g. scan SSID Home is looked up as "Home".
		WifiConfiguration result = lookupConfigurationBySSID(
				configurations,
				"\"" + wifiIface.SSID + "\"");
		return result;
	}

	/**
	 * find the SSID obtained from scan results.
	 * 
	 * @param scanResults
	 * @param ssid
	 * @return a ScanResult if found, else null
	 */
	public ScanResult lookupScanResultBySSID(List<ScanResult> scanResults, String ssid) {
		// Scan result SSIDs are compared as given, without added quotes, unlike the configuration
		// lookups; null SSIDs are skipped and the first match ends the loop.
		ScanResult foundResult = null;

		Iterator<ScanResult> it = scanResults.iterator();
		while((null == foundResult) && it.hasNext()) {
			ScanResult result = it.next();
			Log.d(WifiAdmin.logTag, result.SSID + " equals " + ssid);
			if(null !=result.SSID) {
				if(result.SSID.equals(ssid)) {
					foundResult = result;
				}
			}
		}
		return foundResult;
	}
	
	public WifiCipherType obtainTypeFromScanResult(ScanResult result) {
		String capabilities = result.capabilities;
		WifiCipherType type = WifiCipherType.WIFICIPHER_NOPASS;
		// WPA is tested first, so capabilities such as [WPA2-PSK-CCMP][ESS] give WIFICIPHER_WPA
		// even if WEP also appears; [ESS] alone gives WIFICIPHER_NOPASS, and WIFICIPHER_INVALID is
		// never returned.
		if (capabilities.contains("WPA")) {
			type = WifiCipherType.WIFICIPHER_WPA;
		} else if (capabilities.contains("WEP")) {
			type = WifiCipherType.WIFICIPHER_WEP;
		} else {
			type = WifiCipherType.WIFICIPHER_NOPASS;
		}
		return type;
	}
	
	/**
	 * Allows you to actually remove the network link from your preferred networks
	 * 
	 * @param networkId
	 * @return a boolean that is "true" if everything went well.
	 */
	public boolean removeNetworkLink(int networkId) {
		boolean result = false;
		
		// Returns the manager's result as is, unlike DisconnectWifi, which keeps the entry and
		// only disables it.
		result = this.wifiManager.removeNetwork(networkId);
		// this removes it from the pool of saved networks completely
		
		return result;
	}

	/**
	 * wifi的加密类型
	 */
	public enum WifiCipherType {
		/**
		 * WIFICIPHER_INVALID makes CreateWifiInfo return null and Connect return false;
		 * obtainTypeFromScanResult yields only the other three.
		 */
		WIFICIPHER_NOPASS, WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_INVALID, 
	};
	
}
