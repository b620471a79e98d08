package com.obvivex.video.util.lib;

import android.content.Context;

import com.syvorix.control.UpnpManager;

import java.util.ArrayList;
import java.util.HashSet;

import org.teleal.cling.model.meta.Device;

public class DlnaManager {

	public static volatile HashSet<Device> dlnaDevicesSet = new HashSet<Device>();
	public static volatile HashSet<Device> dlnaDevices2Set = new HashSet<Device>();
	public static ArrayList<String> dlnaDeviceName=new ArrayList<String>();
	public static volatile String remoteBindType = "";
	public static int isSendBroad=-1;
	static Context appContext;
	public static String ACTION_NAME = "ACTION_NAME";
	public static String ACTION_NAME_ = "ACTION_NAME_";

	public static void addDlnaDevice2Set(Device device) {
		dlnaDevices2Set.add(device);
	}

	public static void addDlnaDeviceSet(Device device) {
		LogUtil.out(""+device.getDetails().getFriendlyName());
		if (!dlnaDevicesSet.contains(device)) {
			dlnaDevicesSet.add(device);
		}
	}

	public static void getAgianDevice(Context context){
		removeAllDlnaDevices();
		UpnpManager.getInstance(context).searchAll();
	}
	
	public static HashSet<Device> getDlnaDevices2Set() {
		return dlnaDevices2Set;
	}

	public static HashSet<Device> getDlnaDevicesSet() {
		return dlnaDevicesSet;
	}

	public static void removeAllDlnaDevices() {
		dlnaDevicesSet.clear();
	}

	public static void removeDlnaDevice(Device device) {
		dlnaDevicesSet.remove(device);
	}
	
	public static void startDLNAServer(Context context) {
		appContext=context;
		UpnpManager.getInstance(context).setRegistryDeviceImpls(new DlnaRegistryListener());
		if (AppPreferences.colorString.equals("#a681e2")) {
			UpnpManager.getInstance(context).startUpnpServer(38526);
		} else {
			UpnpManager.getInstance(context).startUpnpServer(38525);
		}
	}
}
