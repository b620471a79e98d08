/*
 * Serializable bundle of link lists for one video page: high, normal and iphone link lists, a
 * nested list of link groups, a client-URL list and a site name.
 */
package com.obvivex.video.meta;

import java.io.Serializable;
import java.util.ArrayList;

/**Html5 links数据对象*/
public class Html5Info implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<String> high;
	private ArrayList<String> link;
	private ArrayList<String> iphone;
	private ArrayList<ArrayList<String>> linksList;
	/** The site's own client addresses and the site's name; the page data (Html5Util) gives none, so they stay empty. */
	private ArrayList<String> clientUrl = new ArrayList<String>();
	private String webSite;
	
	public ArrayList<String> getIphone() {
		return iphone;
	}
	public void setIphone(ArrayList<String> ios) {
		this.iphone = ios;
	}
	public void setLink(ArrayList<String> mLink) {
		this.link = mLink;
	}
	public ArrayList<String> getHigh() {
		return high;
	}
	public void setHigh(ArrayList<String> high) {
		this.high = high;
	}
	/**
	 * Paired with setLink despite the different name; both use the link field.
	 */
	public ArrayList<String> getmLink() {
		return link;
	}
	public ArrayList<ArrayList<String>> getLinksList() {
		return linksList;
	}
	public void setLinksList(ArrayList<ArrayList<String>> linksList) {
		this.linksList = linksList;
	}
	/**
	 * Returns the live list, which is never null, so a caller that adds to it changes this
	 * object's state.
	 */
	public ArrayList<String> getmClientUrl() {
		return clientUrl;
	}
	/**
	 * There is no setter, so this stays null unless a value is restored through deserialisation.
	 */
	public String getmWebSite() {
		return webSite;
	}
}
