/*
 * Serializable holder for one video source: its name, web site, several lists of link strings, the
 * raw list text and two lists of parsed play entries. Getters and setters carry an m prefix that
 * the fields lack, for example getmLink returns link.
 */
package com.obvivex.video.parse;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoSourceInfo implements Serializable {

	/**
	 * A fixed value keeps previously serialized instances readable while this number stays
	 * unchanged, even if fields are added.
	 */
	private static final long serialVersionUID = 4006120354809156244L;
	private String sourceName;
	private String webSite;
	private ArrayList<String> link;
	private ArrayList<String> high;
	private ArrayList<String> iphone;
	private ArrayList<ArrayList<String>> linksList;
	private ArrayList<String> clientUrl;

	/**
	 * Public with no accessor, holding list text as a plain string rather than a parsed
	 * collection.
	 */
	public String list;

	private ArrayList<String> mst;
	
	private ArrayList<String> met;
	
	/**
	 * Both result lists start empty rather than null, so callers can add to them without a null
	 * check.
	 */
	public ArrayList<PlayUrlOrderInfo> videoResourceInfos = new ArrayList<PlayUrlOrderInfo>();
	public ArrayList<PlayUrlInfo> videoLocalResourceInfos = new ArrayList<PlayUrlInfo>();
	
	
	
	
	public ArrayList<String> getMet() {
		return met;
	}

	public ArrayList<String> getMst() {
		return mst;
	}

	public ArrayList<String> getmClientUrl() {
		return clientUrl;
	}

	public ArrayList<String> getmHigh() {
		return high;
	}

	public ArrayList<String> getmIphone() {
		return iphone;
	}

	public ArrayList<String> getmLink() {
		return link;
	}

	public ArrayList<ArrayList<String>> getmLinksList() {
		return linksList;
	}

	public String getmSourceName() {
		return sourceName;
	}

	public String getmWebSite() {
		return webSite;
	}

	public void setMet(ArrayList<String> met) {
		this.met = met;
	}
	
	public void setMst(ArrayList<String> mst) {
		this.mst = mst;
	}

	public void setmClientUrl(ArrayList<String> clientUrl) {
		this.clientUrl = clientUrl;
	}

	public void setmHigh(ArrayList<String> high) {
		this.high = high;
	}

	public void setmIphone(ArrayList<String> iphone) {
		this.iphone = iphone;
	}

	public void setmLink(ArrayList<String> link) {
		this.link = link;
	}

	public void setmLinksList(ArrayList<ArrayList<String>> linksList) {
		this.linksList = linksList;
	}

	public void setmSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setmWebSite(String webSite) {
		this.webSite = webSite;
	}

}
