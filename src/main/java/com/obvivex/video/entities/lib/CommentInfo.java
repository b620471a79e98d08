/*
 * One comment record made of public strings. Its commentInfoList holds further CommentInfo objects
 * of the same type, so records can nest to any depth.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class CommentInfo
{
	
	public String content ;
	public String clientIp ;
	public String id ;
	public String userId ;
	public String avatar;
	public String uid ;
	public String time ;
	public String commentId ;
	public String listsize;
	public String existReply ;
	public String user_nick ;
	public String u_nick ;
	public String videoId ;
	public String layer;
	public String classId ;
	
	public String list ;
	
	/**
	 * Starts empty, so a record with no nested entries keeps an empty list rather than null.
	 */
	public List<CommentInfo> commentInfoList = new ArrayList<CommentInfo>();
}
