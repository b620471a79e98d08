/*
 * Channel group: strings plus a LiveChannelInfo child list that starts empty.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;

public class ParentChannelInfo
{
	public String channels ;
	public String type ;
	public String zh_name ;
	public ArrayList<LiveChannelInfo> childChannelList = new ArrayList<LiveChannelInfo>();
}
