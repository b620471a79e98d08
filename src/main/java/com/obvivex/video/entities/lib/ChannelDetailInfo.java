/*
 * Plain data holder for one channel: public string fields, plus a list of ChannelEpgItem entries
 * that callers fill directly.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class ChannelDetailInfo 
{
	public String icon ;
	public String epgs ;
	public String en_name ;
	public String zh_name ;
	public String channelId;
	public String m3u8;
	public String m3u8Json ;
	public String title;
	
	
	/**
	 * The list is created empty, so code can add entries without a null check.
	 */
	public List<ChannelEpgItem> epgList = new ArrayList<ChannelEpgItem>();
}
