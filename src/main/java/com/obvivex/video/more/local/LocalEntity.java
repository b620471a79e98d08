/*
 * Mutable holder of two strings with getters and setters; the fields are package-private, so
 * classes in this package can also access them directly.
 */
package com.obvivex.video.more.local;

public class LocalEntity {
	String localResourceDevice;

	String resourceDevice;

	public String getLocalResourceDevice() {
		return localResourceDevice;
	}

	public String getResourceDevice() {
		return resourceDevice;
	}

	public void setLocalResourceDevice(String localResourceDevice) {
		this.localResourceDevice = localResourceDevice;
	}

	public void setResourceDevice(String resourceDevice) {
		this.resourceDevice = resourceDevice;
	}
}
