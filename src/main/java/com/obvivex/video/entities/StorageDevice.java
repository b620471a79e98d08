/*
 * Describes a storage volume by its label, mount point, path and sysfs path as plain strings.
 */
package com.obvivex.video.entities;

public class StorageDevice {
	private String label;
	private String mountPoint;
	private String path;
	private String sysfsPath;
	
	
	public String getLabel() {
		return label;
	}
	/**
	 * The underscore accessors expose bean properties mount_point and sysfs_path, while the fields
	 * use camel case.
	 */
	public String getMount_point() {
		return mountPoint;
	}
	public String getPath() {
		return path;
	}
	public String getSysfs_path() {
		return sysfsPath;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setMount_point(String mountPoint) {
		this.mountPoint = mountPoint;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setSysfs_path(String sysfsPath) {
		this.sysfsPath = sysfsPath;
	}
	
	
}
