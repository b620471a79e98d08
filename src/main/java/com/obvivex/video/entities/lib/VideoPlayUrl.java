/*
 * Serializable holder for play sources. It has two public resource lists that start empty, and
 * private string lists plus a source name and website behind getters and setters.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;


public class VideoPlayUrl implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String list ;
	public ArrayList<VideoPlayResourceInfo> videoResourceInfos = new ArrayList<VideoPlayResourceInfo>();
	public ArrayList<VideoLocalPlayResourceInfo> videoLocalResourceInfos = new ArrayList<VideoLocalPlayResourceInfo>();
	
	
	/**
	 * These private lists start null. Their setters store the caller's reference, not a copy, so
	 * later changes by the caller show through.
	 */
	private ArrayList<String> mLink ;
	private ArrayList<String> mClientUrl;
	private ArrayList<String> mHigh ;
	private ArrayList<String> mIphone ;
	private ArrayList<String> mSt ;
	private ArrayList<String> mEt ;
	private String mSourceName;
	private String mWebSite;
	private ArrayList<String> mHeader;
	private ArrayList<ArrayList<String>> mLinksList;
	
	
	/**
	 * Unlike the other getters, this one reports an empty header list as null. One null check
	 * therefore covers both a missing and an empty list.
	 */
	public ArrayList<String> getHeader() {
		return (mHeader != null && mHeader.size()>0)?mHeader:null;
	}
	/**
	 * getMet/setMet and getMst/setMst pair with mEt and mSt. Because the method names differ from
	 * the field names, search for both when renaming.
	 */
	public ArrayList<String> getMet() {
		return mEt;
	}
	public ArrayList<String> getMst() {
		return mSt;
	}
	public ArrayList<String> getmClientUrl() {
		return mClientUrl;
	}
	public ArrayList<String> getmHigh() {
		return mHigh;
	}
	public ArrayList<String> getmIphone() {
		return mIphone;
	}
	public ArrayList<String> getmLink() {
		return mLink;
	}
	/**
	 * Nested lists with one inner list per entry. Nothing here keeps their size in step with mLink
	 * or the other lists.
	 */
	public ArrayList<ArrayList<String>> getmLinksList() {
		return mLinksList;
	}
	public String getmSourceName() {
		return mSourceName;
	}
	public String getmWebSite() {
		return mWebSite;
	}
	public void setHeader(ArrayList<String> header) {
		mHeader = header;
	}
	public void setMet(ArrayList<String> met) {
		mEt = met;
	}
	public void setMst(ArrayList<String> mst) {
		mSt = mst;
	}
	public void setmClientUrl(ArrayList<String> mClientUrl) {
		this.mClientUrl = mClientUrl;
	}
	public void setmHigh(ArrayList<String> mHigh) {
		this.mHigh = mHigh;
	}
	public void setmIphone(ArrayList<String> mIphone) {
		this.mIphone = mIphone;
	}
	public void setmLink(ArrayList<String> mLink) {
		this.mLink = mLink;
	}
	public void setmLinksList(ArrayList<ArrayList<String>> mLinksList) {
		this.mLinksList = mLinksList;
	}
	public void setmSourceName(String mSourceName) {
		this.mSourceName = mSourceName;
	}
	public void setmWebSite(String mWebSite) {
		this.mWebSite = mWebSite;
	}
	/**
	 * Prints list, both resource lists, mLink and mHigh; the other private fields are left out.
	 */
	@Override
	public String toString() {
		return "VideoPlayUrl [list=" + list + ", videoResourceInfos=" + videoResourceInfos + ", videoLocalResourceInfos=" + videoLocalResourceInfos + ", mLink=" + mLink + ", mHigh=" + mHigh + "]";
	}
	
	
	
	
	
}
