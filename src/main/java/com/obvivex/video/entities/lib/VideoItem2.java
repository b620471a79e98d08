/*
 * Serializable video list item. All fields are public strings except flagonclick.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class VideoItem2 implements Serializable{
	/**
	 * Because the version id is explicit, adding fields keeps older serialized data readable.
	 * Removing a field or changing its type may not.
	 */
	private static final long serialVersionUID = 1L;
	
	public String id ;
	public String title ;
	public String alias ;
	public String description;
	public String actor ;
	public String score ;
	public String type ;
	public String region ;
	public String tags ;
	public String value ;
	public String year ;
	public String category ;
	public String flag ;
	public String publishTime ;
	public String lastUpdateTime ;
	public String updateTime ;
	public String rank;
	public String floating ;
	public String web_url ;
	public String webUrl ;
	public String videoType;
	public String webSite_zh;
	public String webSite_en;
	public String lpic;
	public String mpic;
	public String bpic;
	public String hpic;
	
	public String image ;
	public String bigImg;
	/**
	 * The only boolean field; it is false on a new instance.
	 */
	public boolean flagonclick;
}
