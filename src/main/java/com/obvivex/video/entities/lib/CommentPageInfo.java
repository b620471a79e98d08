/*
 * Page of comments: a CommentInfo list that starts empty, plus paging values stored as strings.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class CommentPageInfo
{
	
	public List<CommentInfo> commentList = new ArrayList<CommentInfo>();
	
	public String currentPage ;
	public String pageSize ;
	public String totalPage;
	public String totalrecords;
	public String systemTime;
	public String list;
	
}
