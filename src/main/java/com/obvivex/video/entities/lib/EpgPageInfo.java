/*
 * Page of EpgInfo results with the paging values held as strings; epgInfoList begins empty.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class EpgPageInfo
{
	
	
	
	public String currentPage;
	public String pageSize;
	public String totalPage;
	public String totalrecords;
	public String systemTime;
	public String list;
	
	public List<EpgInfo> epgInfoList = new ArrayList<EpgInfo>();
}
