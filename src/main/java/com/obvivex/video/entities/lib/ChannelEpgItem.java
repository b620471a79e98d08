/*
 * Plain data holder for one programme entry in a channel listing. Every field is a public String,
 * including times and percentage, so nothing here parses or range-checks them.
 */
package com.obvivex.video.entities.lib;

public class ChannelEpgItem 
{
	
	public String percentage ;
	public String videoId ;
	public String classId ;
	public String actor ;
	public String bpic ;
	public String desc ;
	public String director ;
	
	public String title ;
	public String chaneseName ;
	public String endTime ;
	public String englishName ;
	public String next;
	public String now;
	public String startTime ;
	public String intervalTime;
}
