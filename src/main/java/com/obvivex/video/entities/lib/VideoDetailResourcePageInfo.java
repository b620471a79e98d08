/*
 * Page of VideoDetailResourceInfo entries with the paging values as strings; the list starts
 * empty.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;

public class VideoDetailResourcePageInfo 
{
	public String totalPage ;
	public String currentPage ;
	public String totalrecords ;
	public String pageSize ;
	public String list ;
	public ArrayList<VideoDetailResourceInfo> videoDetailResourceInfo = new ArrayList<VideoDetailResourceInfo>();
	
	/**
	 * Prints every field. The list prints through each entry's toString, which shows id, link, key
	 * and key_en.
	 */
	@Override
	public String toString() {
		return "VideoDetailResourcePageInfo [totalPage=" + totalPage + ", currentPage=" + currentPage + ", totalrecords=" + totalrecords + ", pageSize=" + pageSize + ", list=" + list + ", videoDetailResourceInfo=" + videoDetailResourceInfo + "]";
	}
	
	
}
