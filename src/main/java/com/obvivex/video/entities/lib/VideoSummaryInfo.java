/*
 * Serializable summary record of public strings, whose equals and hashCode both use videoId only.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class VideoSummaryInfo implements Serializable
{
	private static final long serialVersionUID = -918049392161914407L;
	public String classId ;
	public String description ;
	public String detailId ;
	public String imageLink ;
	public String videoId ;
	public String title ;
	public String updateTime ;
	public String webId ;
	public String videoType ;
	
	
	public boolean equals(Object o)
	{
		VideoSummaryInfo v = null ;
		if(o==null)
		{
			return false ;
		}
		else
		{
			v = (VideoSummaryInfo)o ;
		}
		
		return  v.videoId.equals(videoId);
	}
	
	/**
	 * The hash is the integer value of videoId; for example, "305" gives 305. Equal videoIds
	 * therefore give equal hashes.
	 */
	public int hashCode()
	{
		return Integer.parseInt(videoId);
	}
	
	
}
