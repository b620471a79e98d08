/*
 * Mirrors UPnP registry events into the player's device list. Every discovery start or add of a
 * remote or local device goes to deviceAdded, and every discovery failure or removal goes to
 * deviceRemoved. deviceAdded keeps two device types only and builds a MyDevice. It restores the
 * checked state from the static MoviePlayer.devices set, which is loaded from SQLite, and
 * registers checked devices with DlnaManager. Both paths hand the MyDevice to a runnable passed to
 * player.runOnUiThread.
 */
package com.obvivex.video.player;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

import java.util.Iterator;

public class MoviePlayer$BrowseRegistryListener extends DefaultRegistryListener {
  @Override
  public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
      // Discovery start and the later remoteDeviceAdded both call deviceAdded, so one remote
      // device can post two add runnables.
      deviceAdded(device);
  }

  @Override
  public void remoteDeviceDiscoveryFailed(Registry registry, final RemoteDevice device,
          final Exception ex) {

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

  public void deviceAdded(final Device device) {	  
  	  String type = device.getType().getType();
  	  DeviceDetails details = device.getDetails();
  	  String manufacturerString = details.getManufacturerDetails().getManufacturer();
  	  // Any type other than these two literals returns before anything is built or posted.
  	  if (!"ObviVexTVPlayer".equals(type) && !"MediaRenderer".equals(type)) {
  		  return;
  	  }else {

  		  final String deviceUdn = device.getIdentity().getUdn().getIdentifierString();
  		  String name = details.getFriendlyName();
  		  // The static set may be null here, so it is reloaded from the database, creating the
  		  // shared SQLiteUtil first if that is null too.
  		  if (MoviePlayer.devices == null) {
	        	if (MoviePlayer.sqliteUtil == null) {
	      	        MoviePlayer.sqliteUtil = new SQLiteUtil(player.getApplicationContext()); 
	        	}						
	        	MoviePlayer.devices = MoviePlayer.sqliteUtil.searceDevicesFromDatabase();
	      	} 
  		  final MyDevice myDevice = new MyDevice();
  		  myDevice.setmDevice(device);
  		  myDevice.setmDeviceId(deviceUdn);
  		  myDevice.setmDeviceTypeName(type);
  		  myDevice.setmDeviceName(name);
  		  myDevice.setDeviceChecked(false);
  		  String friendlyName = name;
  		  final Iterator<MyDevice> it = MoviePlayer.devices.iterator();
  		  while (it.hasNext()) {
  			  MyDevice device_ = it.next();
  			  // A stored entry matches when its UDN equals this device's, or when it is a local
  			  // entry with the same friendly name. Only a match that is itself checked marks the
  			  // new MyDevice checked and adds the device to DlnaManager's set. Example: a stored
  			  // local entry named TV that is checked makes a new device named TV checked, even
  			  // with a different UDN.
  			  boolean matchesLocalName = false;
  			  if (device_.isLocal()) {
  				  if (friendlyName.equals(device_.getmDeviceName())) {
  					  matchesLocalName = true;
  				  }
  			  }
  			  if (deviceUdn.equals(device_.getmDeviceId()) || matchesLocalName) {
  				  if (device_.isDeviceChecked()) {
  	  				myDevice.setDeviceChecked(true);
  	  				DlnaManager.addDlnaDevice2Set(device); 
  				  }				  
  			  }
  	  	  }
  		  player.runOnUiThread(new DeviceAddedRunnable(this, myDevice));
  	  }	  
  } 
  
  public void deviceRemoved(Device device) {
	  final String deviceUdn = device.getIdentity().getUdn().getIdentifierString();
	  String type = device.getType().getType();
	  String name = device.getDetails().getFriendlyName();
	  final MyDevice myDevice = new MyDevice();
	  myDevice.setmDevice(device);
	  myDevice.setmDeviceId(deviceUdn);
	  myDevice.setmDeviceTypeName(type);
	  myDevice.setmDeviceName(name);
	  myDevice.setDeviceChecked(false);
	  // The removal runnable is posted first, and DlnaManager then drops the device on the calling
	  // thread, not the UI thread.
	  player.runOnUiThread(
        new DeviceRemovedRunnable(this, myDevice)
	    );	  
	  DlnaManager.removeDlnaDevice(device);
  }
  
  final MoviePlayer player;
  
  protected MoviePlayer$BrowseRegistryListener(MoviePlayer player) {
	  super();
	  this.player = player;
  }

  static MoviePlayer getPlayer(MoviePlayer$BrowseRegistryListener listener) {
	  return listener.player;
  }

}
