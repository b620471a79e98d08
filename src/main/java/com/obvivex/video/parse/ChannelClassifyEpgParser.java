/*
 * Builds a ChannelListPageInfo tree from channel-classification text: parent channels, each
 * holding child channels, and each child holding m3u8 entries and EPG items. Parsing runs
 * top-down, and every nested list arrives as a JSON string that is parsed again. The fields
 * parentChannel and childChannel hold the item being filled. The child, m3u8 and EPG methods
 * append to whatever those fields point at, so they only work when called from inside the parent
 * and child loops. jsonPareData uses a fresh parser for each call.
 */
package com.obvivex.video.parse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.entities.lib.EpgProgramInfo;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.entities.lib.M3u8Info;
import com.obvivex.video.entities.lib.ParentChannelInfo;

import java.util.List;

public class ChannelClassifyEpgParser
{
	private ChannelListPageInfo channelClassifyEpgInfo;
	
	/**
	 * Set by parseParentChannels before it calls parseChildChannels, which adds each child to this
	 * parent's childChannelList.
	 */
	private ParentChannelInfo   parentChannel;

	/**
	 * The child currently being filled; parseM3u8Json, parseM3u8Uri and parseEpgs append to its
	 * lists.
	 */
	private LiveChannelInfo     childChannel;

	private EpgProgramInfo      epg;

	private void parseParentChannels(String json)
	{
		List<ParentChannelInfo> parentChannelList = JSON.parseArray(json, ParentChannelInfo.class);
		for (int i = 0; i < parentChannelList.size(); i++) {
			parentChannel = parentChannelList.get(i);
			channelClassifyEpgInfo.parentChannelList.add(parentChannel);					
			// Runs only after parentChannel has been set and added, because parseChildChannels
			// writes into parentChannel.childChannelList.
			this.parseChildChannels(parentChannel.channels);	
		}	
	}
	
	/**
	 * 子频道
	 * @param json
	 */
	private void parseChildChannels(String json){
		List<LiveChannelInfo> childChannelList = JSON.parseArray(json, LiveChannelInfo.class);
		for (int i = 0; i < childChannelList.size(); i++) {
			childChannel = childChannelList.get(i);
			parentChannel.childChannelList.add(childChannel);
			// Both m3u8 sources append to the same m3u8List: the JSON entries first, then the
			// plain URIs, so each child's list keeps that order.
			parseM3u8Json(childChannel.m3u8Json);
			parseM3u8Uri(childChannel.m3u8);
			this.parseEpgs(childChannel.epgs);
		}
	}
	
	/**
	 * M3U8Json
	 * @param json
	 */
	private void parseM3u8Json(String json){
		JSONArray jsonArray = null;
		String item = null;
		JSONObject jsonObject = null;
		jsonArray = JSON.parseArray(json);
		M3u8Info m3u8Info = null;
		int k = jsonArray.size();
		for (int i = 0; i < k; i++) {
			item = jsonArray.getString(i);
			jsonObject = JSON.parseObject(item);
			String class_name = jsonObject.getString("class_name");
			String channel = jsonObject.getString("channel");
			m3u8Info = new M3u8Info();
			// An entry whose class_name is "m3u8Url" keeps only its channel value as a URI, and
			// any other entry keeps its whole JSON text. For example,
			// {"class_name":"m3u8Url","channel":"u"} yields an M3u8Info with URI "u".
			if(class_name.equals("m3u8Url")){
				m3u8Info.setM3u8Uri(channel);
			}else{
				m3u8Info.setM3u8Json(item);
			}
			childChannel.m3u8List.add(m3u8Info);
		}
	}
	
    /**
     * M3U8Uri
     * @param json
     */
    private void parseM3u8Uri(String json){
		JSONArray jsonArray = JSON.parseArray(json);
		M3u8Info m3u8Info = null;
		int k = jsonArray.size();
		for(int i = 0; i < k; i++){
			json = jsonArray.getString(i);
			// Empty or null elements are skipped, so a list ["", "a"] adds one M3u8Info with URI
			// "a".
			if(!TextUtils.isEmpty(json)){
				m3u8Info = new M3u8Info();
				m3u8Info.setM3u8Uri(json);
				childChannel.m3u8List.add(m3u8Info);
			}
		}
    }
	
	/**
	 * Epg轮播
	 * @param json
	 */
	private void parseEpgs(String json){
		List<EpgProgramInfo> epgList = JSON.parseArray(json, EpgProgramInfo.class);
		for (int i = 0; i < epgList.size(); i++) {
			epg = epgList.get(i);
			childChannel.epgsList.add(epg);
		}	
	}

	public static ChannelListPageInfo jsonPareData(String json)
	{
		ChannelClassifyEpgParser parser = new ChannelClassifyEpgParser();
		parser.JsonPasePageInfo(json);
		return parser.getChannelClassifyEpgInfo();
	}

	public void JsonPasePageInfo(String json)
	{
		Object parsed = JSON.parse(json);
		JSONObject jsonObject = parsed instanceof JSONObject ? (JSONObject) parsed : null;
		// A null result selects the bare-array path. Otherwise the parents come from "obvivex".list.
		if (jsonObject == null)
		{
			channelClassifyEpgInfo = new ChannelListPageInfo();
			parseParentChannels(json);
		}
		else
		{
			channelClassifyEpgInfo = JSON.parseObject(jsonObject.getString("obvivex"), ChannelListPageInfo.class);
			parseParentChannels(channelClassifyEpgInfo.list);				
		}	
	}
	
	public ChannelListPageInfo getChannelClassifyEpgInfo()
	{
		return channelClassifyEpgInfo;
	}
}
