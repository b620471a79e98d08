/*
 * Serializable group of VideoInfo2 items with a name and two type codes.
 */
package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.List;

public class VideoGroup implements Serializable {

	/**
	 * A fixed ID keeps earlier serialized groups readable after compatible member changes.
	 */
	private static final long serialVersionUID = -3610182258099344363L;
	private String gName,gType,pType;
	private List<VideoInfo2> lists;
	/**
	 * The underscore accessors make the bean properties g_name, g_type and p_type.
	 */
	public String getG_name() {
		return gName;
	}
	public String getG_type() {
		return gType;
	}
	/**
	 * Returns the stored list itself, so changes made through it alter this group; it is null
	 * until set.
	 */
	public List<VideoInfo2> getLists() {
		return lists;
	}
	public String getP_type() {
		return pType;
	}
	public void setG_name(String gname) {
		this.gName = gname;
	}
	public void setG_type(String gtype) {
		this.gType = gtype;
	}
	public void setLists(List<VideoInfo2> lists) {
		this.lists = lists;
	}
	public void setP_type(String ptype) {
		this.pType = ptype;
	}
	
	
}
