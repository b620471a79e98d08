/*
 * Page of results, with the paging fields kept as strings and a ParentChannelInfo list that begins
 * empty, ready to be filled.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;

public class ChannelListPageInfo
{
	public String currentPage ;
	public String pageSize ;
	public String totalPage ;
	public String totalrecords ;
	public String list ;
	public String systemTime ;
	
	public ArrayList<ParentChannelInfo> parentChannelList = new ArrayList<ParentChannelInfo>();
}
