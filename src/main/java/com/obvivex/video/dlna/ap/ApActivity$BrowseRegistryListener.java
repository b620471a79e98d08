/*
 * Wraps UPnP devices from the Cling registry into MyDevice entries for ApActivity's device list.
 * Every registry callback funnels into deviceAdded or deviceRemoved, which build a MyDevice and
 * post the add or remove runnable through the activity's runOnUiThread. Adds are filtered to the
 * dongle device type, while removals are not filtered.
 */
package com.obvivex.video.dlna.ap;

import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class ApActivity$BrowseRegistryListener extends DefaultRegistryListener {
	
	/**
	 * Owning activity, used only to run the add and remove runnables on its UI thread.
	 */
	final ApActivity activity;
	
	 protected ApActivity$BrowseRegistryListener(
			ApActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
     public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
         // Discovery start is handled like a completed add, so the same type filter applies.
         deviceAdded(device);
     }
 
     @Override
     public void remoteDeviceDiscoveryFailed(Registry registry, final RemoteDevice device, final Exception ex) {
    	 // A failed discovery is treated as a removal.
    	 deviceRemoved(device);
     }
     @Override
     public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
    	 deviceAdded(device);
     }
 
     @Override
     public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
    	 deviceRemoved(device);
     }
 
     @Override
     public void localDeviceAdded(Registry registry, LocalDevice device) {
    	 deviceAdded(device);
     }
 
     @Override
     public void localDeviceRemoved(Registry registry, LocalDevice device) {
    	 deviceRemoved(device);
     }
     
     /**
      * Only devices whose type string equals "dongledevice" are wrapped. Any other type returns
      * without touching the list.
      */
     public void deviceAdded(final Device device) {

         String deviceType = device.getType().getType();
         DeviceDetails deviceDetails = device.getDetails();
         String manufacturer = deviceDetails.getManufacturerDetails().getManufacturer();
         if("dongledevice".equals(deviceType)){
        	 // The UDN identifier string becomes the entry's id and is copied into the MyDevice
        	 // along with the type, friendly name and the live Device.
        	 String deviceId = device.getIdentity().getUdn().getIdentifierString();
        	 String deviceName = deviceDetails.getFriendlyName();
        	 MyDevice mDevice = new MyDevice();
        	 mDevice.setmDevice(device);
        	 mDevice.setmDeviceId(deviceId);
        	 mDevice.setmDeviceTypeName(deviceType);
        	 mDevice.setmDeviceName(deviceName);
        	 mDevice.setDeviceChecked(false);
        	 // runOnUiThread runs the runnable on the activity's UI thread, whichever thread the
        	 // registry calls from.
        	 activity.runOnUiThread(new AddDeviceRunnable(this, mDevice));
	     }
     }
 
     /**
      * No type check here, so every removed or failed device is posted for removal with a freshly
      * built MyDevice carrying the same id fields as an add.
      */
     public void deviceRemoved(final Device device) {
    	 String deviceId = device.getIdentity().getUdn().getIdentifierString();
    	 String deviceType = device.getType().getType();
    	 String deviceName = device.getDetails().getFriendlyName();
    	 MyDevice mDevice = new MyDevice();
    	 mDevice.setmDevice(device);
    	 mDevice.setmDeviceId(deviceId);
    	 mDevice.setmDeviceTypeName(deviceType);
    	 mDevice.setmDeviceName(deviceName);
    	 mDevice.setDeviceChecked(false);
    	 activity.runOnUiThread(new RemoveDeviceRunnable(this, mDevice));
     }

}
