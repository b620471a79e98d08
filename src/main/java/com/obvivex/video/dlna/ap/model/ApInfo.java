/*
 * Holds one wireless access point's SSID, BSSID, security and signal level as strings, plus an
 * optional UPnP Device, with identity defined by SSID alone.
 */
package com.obvivex.video.dlna.ap.model;

import java.io.Serializable;

import org.teleal.cling.model.meta.Device;

public class ApInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String ssid;
	private String bssid;
	private String security;
	private String level;
	private Device device;

	public ApInfo() {
	}

	@Override
	public boolean equals(Object o) {
		// Equality and hashCode use only ssid, so entries with the same SSID but different BSSIDs
		// count as equal, and a null ssid throws NullPointerException.
		return this == o ? true : ((o instanceof ApInfo) && ssid.equals(((ApInfo) o).ssid));
	}

	public String getBssid() {
		return bssid;
	}

	public Device getDevice() {
		return device;
	}

	public String getLevel() {
		return level;
	}

	public String getSecurity() {
		return security;
	}

	public String getSsid() {
		return ssid;
	}

	@Override
	public int hashCode() {
		return ssid.hashCode();
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

}
