/*
 * Serializable holder for one play address: several link strings, an extra list of links, and
 * source, website, client URL and user-agent strings.
 */
package com.obvivex.video.parse;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayUrlInfo implements Serializable {
	private static final long serialVersionUID = 54783553614837622L;
	public String link;
    public String high; // 高清
    public String iphone;
    public String source;
    public String webSite; 
    public String client_url;
    public ArrayList<String> links;
    public String userAgent;
	
}
