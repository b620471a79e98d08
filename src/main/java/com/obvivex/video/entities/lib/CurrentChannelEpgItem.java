/*
 * Serializable holder for one programme in a channel's current listing. All fields are public
 * strings, and nothing is parsed or checked.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class CurrentChannelEpgItem implements Serializable
{
	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -506593280259456965L;
	
	
	public String bpic ;
	public String classId;
	public String desc ;
	public String director ;
	public String actor ;
	public String imageLink ;
	public String videoId ;
	public String videoIds ;
	public String lpic;
	public String mpic;
	public String title ;
	
	public String chaneseName ;
	public String endTime ;
	public String englishName ;
	public String intervalTime;
	public String next;
	public String now;
	public String startTime;
	public String percentage;
	public String todayDate;
	
	
}
