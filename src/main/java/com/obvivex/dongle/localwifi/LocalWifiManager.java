/*
 * Wraps the system Wi-Fi and connectivity services in one lazily created instance. You must call
 * init with a Context before any other call. Scans are started through startScan, and their
 * results arrive in the nested receiver, which turns them into WifiNetwork objects. The receiver
 * then either replaces the shared wifiList or merges the results into it, with missCounts ageing
 * out absent networks, and tells the registered WifiListener. connectWifi writes a WPA-PSK
 * configuration and enables it.
 */
package com.obvivex.dongle.localwifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class LocalWifiManager {
	private static LocalWifiManager instance;

	/**
	 * Created on the first call. The constructor does nothing, so the instance stays unusable
	 * until init runs.
	 */
	public static final LocalWifiManager getInstance() {
		if (instance == null) {
			instance = new LocalWifiManager();
		}
		return instance;
	}

	WifiManager wifiManager = null;
	ConnectivityManager connectivityManager;
	/**
	 * These networks are handed to the listener as this very list object, which later scans keep
	 * changing.
	 */
	List<WifiNetwork> wifiList = new ArrayList<WifiNetwork>();
	private WifiReceiver receiver;
	WifiListener listener;
	/**
	 * Set by startScanning and cleared by stopAutoScan; while it is false the receiver ignores
	 * every broadcast.
	 */
	boolean scanning;
	/**
	 * Chooses between merging results and rescanning (true) and a one-shot replace (false).
	 */
	boolean autoScanning;
	/**
	 * Raised by updateWifiList when a network is added or dropped, and cleared by the receiver
	 * once it has notified.
	 */
	boolean newWifiFound;

	private LocalWifiManager() {
	}

	private WifiInfo connectionInfo;

	/**
	 * Configured SSIDs are compared in their quoted form, so Home matches an entry stored as
	 * "Home". Returns the first match, or null when nothing matches or the system returns no list.
	 */
	private WifiConfiguration findConfiguration(String SSID) {
		List<WifiConfiguration> configurations = wifiManager
				.getConfiguredNetworks();
		WifiConfiguration result = null;
		if (configurations == null) {
			return null;
		}
		for (WifiConfiguration temp : configurations) {
			if (temp.SSID.equals("\"" + SSID + "\"")) {
				result = temp;
				break;
			}
		}
		return result;
	}

	public String getCurrentSSID() {
		checkInitialized();
		// Reads fresh info on every call and keeps it in the field.
		connectionInfo = wifiManager.getConnectionInfo();
		String result = "";
		if (connectionInfo != null && connectionInfo.getSSID() != null) {
			result = connectionInfo.getSSID().trim();
		}
		// Strips one pair of surrounding quotes, so "Home" becomes Home; an unquoted name or the
		// empty default is returned unchanged.
		return result.startsWith("\"") && result.endsWith("\"") ? result
				.substring(1, result.length() - 1) : result;
	}

	public WifiReceiver getReceiver() {
		return receiver;
	}

	private List<WifiNetwork> convertScanResults(List<ScanResult> source) {
		checkInitialized();
		List<WifiNetwork> result = new ArrayList<WifiNetwork>();
		for (int i = 0; i < source.size(); i++) {
			WifiNetwork network = new WifiNetwork(source.get(i));
			result.add(network);
		}

		return result;
	}

	/**
	 * Only wifiManager is checked, so every guarded method throws until init has run.
	 */
	final void checkInitialized() {
		if (wifiManager == null) {
			throw new IllegalStateException(
					"please call LocalWifiManager.getInstance().init(Context context) before call this function");
		}
	}

	/**
	 * The services must be assigned before openWifi, whose own check would otherwise throw. The
	 * receiver is built here but not registered; getReceiver returns it.
	 */
	public void init(Context context) {
		wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		receiver = new WifiReceiver(this);
		openWifi();
	}

	/**
	 * True only when some active network is available and the Wi-Fi network's state is CONNECTED;
	 * false in every other case.
	 */
	public boolean isWifiConnect() {
		checkInitialized();
		ConnectivityManager connectivityManager = this.connectivityManager;
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();

		if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
			NetworkInfo.State state = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (NetworkInfo.State.CONNECTED == state) {
				return true;
			}
		}

		return false;
	}

	public void openWifi() {
		checkInitialized();
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}

	}

	public void closeWifi() {
		checkInitialized();
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
		}
	}

	public void registerListener(WifiListener wifiListener) {
		this.listener = wifiListener;
	}

	public void unRegisterListener() {
		this.listener = null;
	}

	/**
	 * Marks scanning before asking for a scan, so the receiver accepts the result broadcast.
	 */
	private void startScanning() {
		checkInitialized();
		this.scanning = true;
		wifiManager.startScan();
	}

	/**
	 * In this mode the receiver asks for another scan after each result, so scanning goes on until
	 * stopAutoScan.
	 */
	public void autoScan() {
		checkInitialized();
		autoScanning = true;
		startScanning();
	}

	/**
	 * One-shot scan: its result replaces wifiList wholesale, and the listener is told even if
	 * nothing changed.
	 */
	public void scan() {
		this.autoScanning = false;
		startScanning();
	}

	/**
	 * With scanning cleared, the receiver drops later results and requests no further scan;
	 * autoScanning keeps its value.
	 */
	public void stopAutoScan() {
		this.scanning = false;
	}

	public static class WifiReceiver extends BroadcastReceiver {
		final LocalWifiManager manager;

		public WifiReceiver(LocalWifiManager manager) {
			this.manager = manager;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			manager.checkInitialized();
			if (manager.scanning) {
				List<ScanResult> scanResults = manager.wifiManager
						.getScanResults();
				// Results are converted before the mode is checked, so both branches work on
				// WifiNetwork objects.
				List<WifiNetwork> list = manager.convertScanResults(scanResults);
				if (manager.autoScanning) {
					this.manager.updateWifiList(list);
					if (manager.newWifiFound) {
						manager.newWifiFound = false;
						if (manager.listener != null) {
							manager.listener.onNewWifi(manager.wifiList);
						}
					}
					// Requesting the next scan here is what keeps auto mode looping.
					manager.wifiManager.startScan();
				} else {
					manager.wifiList.clear();
					manager.wifiList.addAll(list);
					if (manager.listener != null) {
						manager.listener.onNewWifi(manager.wifiList);
					}
				}
			}
		}
	}

	/**
	 * Counts the consecutive scans each tracked network has been absent from, keyed by WifiNetwork
	 * equality.
	 */
	private HashMap<WifiNetwork, Integer> missCounts = new LinkedHashMap<WifiNetwork, Integer>();

	/**
	 * First adds any scanned network not yet in wifiList. Then a network present in the scan has
	 * its count reset to 0, and an absent one has it raised by 1. Example: a network absent from
	 * six scans in a row counts 1 through 6 and is removed on the sixth. Each add or drop raises
	 * newWifiFound, so the listener also hears about removals.
	 */
	final void updateWifiList(List<WifiNetwork> list) {
		checkInitialized();
		for (int i = 0; i < list.size(); i++) {
			if (!wifiList.contains(list.get(i))) {
				wifiList.add(list.get(i));
				newWifiFound = true;
			}
		}

		for (int i = 0; i < wifiList.size(); i++) {
			if (!list.contains(wifiList.get(i))) {
				Integer miss = missCounts.get(wifiList.get(i));
				miss = miss == null ? 0 : miss;
				missCounts.put(wifiList.get(i), miss + 1);
			} else {
				missCounts.put(wifiList.get(i), 0);
			}
		}
		// networks missing from more than five scans in a row are dropped
		Iterator<WifiNetwork> iterator = missCounts.keySet().iterator();
		// Removals are collected first and applied after the loop, because removing from the map
		// while iterating its key set would break the iterator.
		List<WifiNetwork> removeList = new ArrayList<WifiNetwork>();
		while (iterator.hasNext()) {
			WifiNetwork next = iterator.next();
			if (missCounts.get(next) > 5) {
				removeList.add(next);
				newWifiFound = true;
			}
		}
		for (int i = 0; i < removeList.size(); i++) {
			missCounts.remove(removeList.get(i));
			wifiList.remove(removeList.get(i));
		}
	}

	/**
	 * Any saved configuration with the same SSID is removed first, so one entry remains per name.
	 * SSID and password are wrapped in quotes, as the platform expects for text values. The new
	 * entry is marked hidden, allows TKIP and CCMP with WPA-PSK, and is added and then enabled
	 * with true passed on.
	 */
	public void connectWifi(String SSID, String password) {
		checkInitialized();
		WifiConfiguration c = new WifiConfiguration();
		// Clears every allowed set before the bits below are set.
		c.allowedAuthAlgorithms.clear();
		c.allowedGroupCiphers.clear();
		c.allowedKeyManagement.clear();
		c.allowedPairwiseCiphers.clear();
		c.allowedProtocols.clear();

		c.SSID = "\"" + SSID + "\"";
		WifiConfiguration configuration = findConfiguration(SSID);
		if (configuration != null) {
			wifiManager.removeNetwork(configuration.networkId);
		}
		c.preSharedKey = "\"" + password + "\"";
		c.hiddenSSID = true;
		c.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
		c.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
		c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		c.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
		c.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
		c.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
		c.status = WifiConfiguration.Status.ENABLED;

		int netId = wifiManager.addNetwork(c);
		wifiManager.enableNetwork(netId, true);
	}
}
