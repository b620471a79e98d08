/*
 * Serializable video record of public strings whose identity is videoId alone: equals compares it
 * and hashCode derives from it.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class VideoBaseInfo implements Serializable
{
	private static final long serialVersionUID = -2275607526876272821L;
	
	
	public String classId ;
	public String id ;
	public String title ;
	public String source ;
	public String subTitle ;
	public String videoId ;
	public String name ;
	
	public String word ;
	public String classify ;
	public String score ;
	public String playCount ;
	public String director ;
	public String actor ;
	public String year ;
	public String lpic ;
	public String mpic ;
	public String hpic ;
	public String bpic ;
	public String allcount ;
	public String states ;
	public String breakPoint ;
	public String desc ;
	public String bigImage ;
	public String imageLink ;
	public String updateTime ;
	public String localImageMid ;
	public String normalImgLink ;
	
	/**
	 * Only videoId counts. Two records with different titles but the same videoId are equal, so
	 * collections treat them as duplicates.
	 */
	public boolean equals(Object o)
	{
		VideoBaseInfo v = null ;
		if(o==null)
		{
			return false ;
		}
		else
		{
			v = (VideoBaseInfo)o ;
		}
		
		return  v.videoId.equals(videoId);
	}
	
	/**
	 * The hash is the numeric value of videoId when it holds a decimal integer string. For
	 * example, "1024" hashes to 1024. Other values use the string hash, and null hashes to 0.
	 */
	public int hashCode()
	{
		if(videoId==null)
		{
			return 0 ;
		}
		// Worked cases: "0042" and "42" both hash to 42 but are unequal strings, which hash maps
		// allow. A value outside int range such as "9999999999" makes parseInt throw, and the
		// string hash is used instead.
		try
		{
			return Integer.parseInt(videoId);
		}
		catch(NumberFormatException e)
		{
			return videoId.hashCode();
		}
	}
	
	@Override
	public String toString() {
		return "VideoBaseInfo [classId=" + classId + ", id=" + id + ", title=" + title + ", source=" + source + ", subTitle=" + subTitle + ", videoId=" + videoId + ", name=" + name + "]";
	}
}
