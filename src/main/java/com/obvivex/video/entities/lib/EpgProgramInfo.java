/*
 * Serializable record for one programme. Times, percentage and ids are all public strings, so
 * callers do any parsing or comparison themselves. Its serialVersionUID must stay fixed for stored
 * instances to deserialize.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class EpgProgramInfo implements Serializable
{
	private static final long serialVersionUID = -1328186052634787366L;
	
	public String chaneseName ;
	public String endTime ;
	public String englishName ;
	public String next ;
	public String now;
	public String startTime ;
	public String title ;
	public String videoId ;
	public String intervalTime ;
	public String percentage ;
	
	public String oriTitle ;
	public String desc ;
	public String actor ;
	public String director ;
	
	public String classId ;
	public String imageLink ;
	public String mpic ;
	public String lpic;
	public String bpic;
}
