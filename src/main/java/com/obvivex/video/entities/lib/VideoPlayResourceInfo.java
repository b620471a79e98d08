/*
 * Serializable play-resource record of public strings, plus a links list left null until assigned.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoPlayResourceInfo implements Serializable
{
	private static final long serialVersionUID = 54783553614837622L;
	public String link ;
	public ArrayList<String> links ;
	public String high ;
	public String orderNum ;
	public String source ;
	public String iphone ;
	public String client_url ;
	public String error;
	public String st;
	public String et;
	public String website;
	public String header;
	/**
	 * Shows only high, orderNum, link and links.
	 */
	@Override
	public String toString() {
		return "VideoPlayResourceInfo [high=" + high + ", orderNum=" + orderNum + ", link=" + link + ", links=" + links + "]";
	}
	
	
}
