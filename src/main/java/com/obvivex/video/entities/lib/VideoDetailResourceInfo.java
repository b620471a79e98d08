/*
 * Serializable resource entry made of public strings, whose equals compares key_en only.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class VideoDetailResourceInfo implements Serializable
{
	private static final long serialVersionUID = 5478355361493837622L;
	public String link ;
	public String playerParam ;
	public String id ;
	public String orderNum ;
	public String key ;
	public String key_en ;
	/**
	 * The only field with an initial value; the others stay null until assigned.
	 */
	public String deTitle = "0" ;
	public String high ;
	public String isTrailers ;
	public String states ;
	public String description ;
	public String allCount ;
	
	public String bHiden ;
	
	/**
	 * Two entries with the same key_en are equal whatever their link or id, so a List's contains
	 * or indexOf matches them by key_en.
	 */
	public boolean equals(Object o)
	{
		VideoDetailResourceInfo v = null ;
		if(o==null)
		{
			return false ;
		}
		else
		{
			v = (VideoDetailResourceInfo)o ;
		}
		return  v.key_en.equals(key_en);
	}

	@Override
	public String toString() {
		return "VideoDetailResourceInfo [id=" + id + ", link=" + link + ", key=" + key + ", key_en=" + key_en + "]";
	}
	
	
	
	
}
