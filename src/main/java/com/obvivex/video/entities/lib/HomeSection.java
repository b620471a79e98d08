/*
 * Serializable home-page section with private strings and two lists, VideoBaseInfo and
 * HotVideoInfo, reached through getters and setters.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeSection implements Serializable
{

	private static final long serialVersionUID = 6639777002754770915L;
	
	private String list;
	private String name;
	private String name_zh;
	private String news;
	/**
	 * Both lists start empty, so their getters return an empty list, not null, until a setter
	 * replaces them.
	 */
	private ArrayList<VideoBaseInfo> videoBaseInfo = new ArrayList<VideoBaseInfo>();
	private ArrayList<HotVideoInfo> hotVideoInfo = new ArrayList<HotVideoInfo>();
	
	/**
	 * Static accessor that returns the class's serialization version constant.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	public ArrayList<HotVideoInfo> getHotVideoInfo()
	{
		return hotVideoInfo;
	}
	public String getList()
	{
		return list;
	}
	public String getName()
	{
		return name;
	}
	public String getName_zh()
	{
		return name_zh;
	}
	public String getNews()
	{
		return news;
	}
	/**
	 * Returns the live list, not a copy, so a caller's changes alter this section.
	 */
	public ArrayList<VideoBaseInfo> getVideoBaseInfo()
	{
		return videoBaseInfo;
	}
	public void setHotVideoInfo(ArrayList<HotVideoInfo> hotVideoInfo)
	{
		this.hotVideoInfo = hotVideoInfo;
	}
	public void setList(String list)
	{
		this.list = list;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setName_zh(String name_zh)
	{
		this.name_zh = name_zh;
	}
	public void setNews(String news)
	{
		this.news = news;
	}
	/**
	 * Replaces the reference with the caller's list, which may be null. From then on
	 * getVideoBaseInfo returns that same object.
	 */
	public void setVideoBaseInfo(ArrayList<VideoBaseInfo> videoBaseInfo)
	{
		this.videoBaseInfo = videoBaseInfo;
	}
}
