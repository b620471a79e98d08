/*
 * Turns UPnP registry callbacks for local and remote devices into MyDevice objects and posts them
 * to the UI thread of the owning MyContentsActivity. Additions are kept only for the MediaRenderer
 * type, and a new device is marked checked when it matches a saved checked entry. Removals,
 * including failed discoveries, apply to any type and also remove the device from DlnaManager. The
 * activity's static devices set and database helper are shared and filled here if still null.
 */
package com.obvivex.video.dlna.dms;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class MyContentsActivity$BrowseRegistryListener extends DefaultRegistryListener {

	final MyContentsActivity activity;

	public MyContentsActivity$BrowseRegistryListener(MyContentsActivity activity) {
		this.activity = activity;
	}

	public void remoteDeviceDiscoveryStarted(Registry registry,
			RemoteDevice device) {
	}

	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		deviceAdded(device);
	}

	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		deviceRemoved(device);
	}

	public void localDeviceAdded(Registry registry, LocalDevice device) {
		deviceAdded(device);
	}

	public void localDeviceRemoved(Registry registry, LocalDevice device) {
		deviceRemoved(device);
	}

	/**
	 * A failed discovery is handled as a removal.
	 */
	public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, final Exception ex) {
		deviceRemoved(device);
	}

	public void deviceAdded(Device device) {
		String deviceType = device.getType().getType();
		DeviceDetails deviceDetails = device.getDetails();
		String manufacturer = deviceDetails.getManufacturerDetails().getManufacturer();
		if("MediaRenderer".equals(deviceType)){
			String deviceId = device.getIdentity().getUdn().getIdentifierString();
			String deviceName = deviceDetails.getFriendlyName();
			// A callback can arrive before the activity has loaded the saved devices, so the
			// helper and the set are created here when needed.
			if(MyContentsActivity.devices==null){
				if(MyContentsActivity.dbUtil==null){
					MyContentsActivity.dbUtil = new SQLiteUtil(activity.getApplicationContext());
				}
				MyContentsActivity.devices = MyContentsActivity.dbUtil.searceDevicesFromDatabase();
			}
			
			MyDevice myDevice = new MyDevice();
			myDevice.setmDevice(device);
			myDevice.setmDeviceId(deviceId);
			myDevice.setmDeviceTypeName(deviceType);
			myDevice.setmDeviceName(deviceName);
			myDevice.setDeviceChecked(false);
			for(MyDevice md : MyContentsActivity.devices){
				// A saved local entry matches by friendly name even when its UDN differs. Other
				// entries must match the UDN identifier. A match only counts if the saved entry is
				// checked.
				boolean isLocalDevice = md.isLocal()&&deviceName.equals(md.getmDeviceName());
				if((deviceId.equals(md.getmDeviceId())||isLocalDevice)&&md.isDeviceChecked()){
					myDevice.setDeviceChecked(true);
					//将device加入到KKTVApp来进行总管理
					DlnaManager.addDlnaDevice2Set(device);
				}
			}
			
			// The view update runs through runOnUiThread rather than on the thread that called
			// back.
			activity.runOnUiThread(new DeviceAddedTask(this, myDevice));
		}
	}

	public void deviceRemoved(Device device) {
		String deviceId = device.getIdentity().getUdn().getIdentifierString();
		String deviceType = device.getType().getType();
		String deviceName = device.getDetails().getFriendlyName();
		// Builds a fresh unchecked MyDevice with no type filter or database lookup, unlike
		// deviceAdded.
		MyDevice myDevice = new MyDevice();
		myDevice.setmDevice(device);
		myDevice.setmDeviceId(deviceId);
		myDevice.setmDeviceTypeName(deviceType);
		myDevice.setmDeviceName(deviceName);
		myDevice.setDeviceChecked(false);
		activity.runOnUiThread(new DeviceRemovedTask(this, myDevice));
		
		//将device从KKTVApp的管理集合中移除
		DlnaManager.removeDlnaDevice(device);
	}
}
