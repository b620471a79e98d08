/*
 * Page of channel results, with the paging counts held as strings rather than numbers, and a
 * ChannelDetailInfo list created empty.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class ChannelPageInfo
{
	public String currentPage ;
	public String pageSize ;
	public String totalPage ;
	public String totalrecords;
	public String systemTime ;
	public String list ;
	
	public List<ChannelDetailInfo> channelList = new ArrayList<ChannelDetailInfo>();
}
