/*
 * Wraps a Cling UPnP device with its UDN, optional label strings and an icon for display in a
 * device list. Equality and hash code use only the UDN, so two items for the same device match
 * whatever their label or icon. toString shows the friendly name, or the device's display string
 * when there is none, and appends " *" while the device is not yet fully hydrated.
 */
package com.obvivex.video.dlna.upnpService;

import android.graphics.drawable.Drawable;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.types.UDN;

public class DeviceItem  {
	private Device device;
	private UDN udn;
	private String[] label;
	private Drawable icon;
	
	public DeviceItem(Device device) {
		// The UDN is read once here, so equals and hashCode keep working even if the wrapped
		// device's identity object is later replaced.
		this.udn = device.getIdentity().getUdn();
		this.device = device;
	}
	
	public DeviceItem(Device device, String... label) {
		this.udn = device.getIdentity().getUdn();
		this.device = device;
		this.label = label;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeviceItem that = (DeviceItem) o;

		if (!udn.equals(that.udn)) return false;

		return true;
	}
	
	public Device getDevice() {
		return device;
	}
	
	public Drawable getIcon() {
		return icon;
	}

	public String[] getLabel() {
		return label;
	}
	
	public UDN getUdn() {
		return udn;
	}

	@Override
	public int hashCode() {
		return udn.hashCode();
	}
	
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setLabel(String[] label) {
		this.label = label;
	}
	
	@Override
	public String toString() {

		String name = device.getDetails().getFriendlyName() != null
				? device.getDetails().getFriendlyName()
				: device.getDisplayString();
		// For example, a friendly name "Living Room" on a device that is not fully hydrated
		// becomes "Living Room *".
		name = device.isFullyHydrated() ? name : name + " *";
		return name;
	}
}
