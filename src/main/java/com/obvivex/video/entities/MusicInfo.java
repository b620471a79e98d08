/*
 * Serializable music entry whose type, name, url and icon are public strings.
 */
package com.obvivex.video.entities;

import java.io.Serializable;

public class MusicInfo implements Serializable{
	private static final long serialVersionUID = -6361709949005629623L;
	public String type;
	public String name;
	public String url;
	public String icon;
}
