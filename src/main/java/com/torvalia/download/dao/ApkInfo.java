/*
 * Serializable record for one listed app: id is compared against installed package names and
 * launched by package name, and urldown is opened or queued for download.
 */
package com.torvalia.download.dao;

import java.io.Serializable;

public class ApkInfo implements Serializable{

	private static final long serialVersionUID = 491154534936113646L;
	
	public String id;
	public String title;
	public String desc;
	public String imageurl;
	public String isdown;
	public String isStatus;
	public String urldown;
	public String filesize;
}
