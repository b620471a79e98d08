/*
 * Plain holder for one online listing entry. Every field is a public String, including times and
 * percentage, and unlike EpgProgramInfo it is not Serializable.
 */
package com.obvivex.video.entities.lib;

public class OnlineEpgInfo 
{
	
	public String bpic ;
	public String classId ;
	public String lpic ;
	public String mpic ;
	public String channelType ;
	public String icon;
	public String desc ;
	public String videoId ;
	public String imageLink ;
	public String percentage ;
	public String director ;
	public String actor ;
	
	public String chaneseName ;
	public String endTime ;
	public String englishName ;
	public String next;
	public String now;
	public String startTime ;
	public String title ;
	
	public String intervalTime ;
}
