/*
 * Page of OnlineEpgInfo entries with the paging values as strings; the onlineEpgInfo list begins
 * empty.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;

public class OnlineEpgPageInfo 
{
	public String currentPage ;
	public String pageSize ;
	public String totalPage ;
	public String totalrecords;
	public String systemTime ;
	public String list ;
	
	public ArrayList<OnlineEpgInfo> onlineEpgInfo = new ArrayList<OnlineEpgInfo>();
	
	
}
