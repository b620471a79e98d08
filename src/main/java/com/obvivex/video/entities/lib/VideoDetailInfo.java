/*
 * Serializable detail record for one video. Every field is a public String, and the class defines
 * no equality or parsing.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class VideoDetailInfo implements Serializable
{
	private static final long serialVersionUID = 5372011881928620138L;
	public String id ;
	public String title ;
	public String type ;
	public String actor ;
	public String director ;
	public String allcount ;
	public String states ;
	public String desc ;
	public String classify ;
	public String score ;
	public String playCount ;
	public String year ;
	public String lpic ;
	public String bpic ;
	public String classId ;
	public String mpic ;
	
	public String publishTime ;
	public String videoLength ;
	public String origion ;
	public String details ;
	
	public String imageLink ;
	public String updateTime ;
	
	public String webId ;
	public String webSites ;
	public String playerParam ;
	
	/**
	 * Prints only classId, id, title, type and classify, so logs omit descriptions, images and
	 * player values.
	 */
	@Override
	public String toString() {
		return "VideoDetailInfo [classId=" + classId + ", id=" + id + ", title=" + title + ", type=" + type + ", classify=" + classify + "]";
	}
}
