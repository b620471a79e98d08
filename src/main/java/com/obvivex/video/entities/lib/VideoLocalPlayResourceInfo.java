/*
 * Serializable play-resource record of public strings plus a links list. Unlike sibling lists that
 * begin empty, links starts null.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoLocalPlayResourceInfo implements Serializable
{
	private static final long serialVersionUID = 54783553614837622L;
		public String high ;
		public String link ;
		public String webSite ;
		public String source ;
		public String iphone ;
		public String client_url ;
		public String userAgent ;
		public ArrayList<String> links ;
		
		/**
		 * Shows only high, link and links.
		 */
		@Override
		public String toString() {
			return "VideoLocalPlayResourceInfo [high=" + high + ", link=" + link + ", links=" + links + "]";
		}
		
		
}
