/*
 * Builds a ChannelPageInfo of channels, each with its EPG items, from a channel response.
 * pasePageInfo creates the holder, empty for a bare array or mapped from "obvivex" otherwise, and
 * parse then reads the channel array. The field channel holds the channel being filled. parseEPG
 * appends to that channel's epgList, so it relies on parse having set channel first.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ChannelDetailInfo;
import com.obvivex.video.entities.lib.ChannelEpgItem;
import com.obvivex.video.entities.lib.ChannelPageInfo;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

public class MyChannelParser {

	private ChannelPageInfo myChannelPageInfo;
	private ChannelDetailInfo channel;


	public static ChannelPageInfo parseData(String t) {
		MyChannelParser parser = new MyChannelParser();
		parser.pasePageInfo(t);
		return parser.getMyChannelPageInfo();
	}

	public ChannelPageInfo getMyChannelPageInfo() {
		return myChannelPageInfo;
	}
	
	public void parse(String data){
		List<ChannelDetailInfo> channels = JSON.parseArray(data, ChannelDetailInfo.class);
		for(int j=0;j<channels.size();j++){
			channel=channels.get(j);
			// EPG items are attached before the channel is added, so each channel enters
			// channelList with its epgList already filled from its epgs array text.
			parseEPG(channel.epgs);
			myChannelPageInfo.channelList.add(channel);	
			LogUtil.d("mychannelInfo", channel.toString());
		}
	}
	
	public void parseEPG(String epgs){
		List<ChannelEpgItem> channelEpgs = JSON.parseArray(epgs, ChannelEpgItem.class);
		for(int i=0;i<channelEpgs.size();i++){
			ChannelEpgItem ce=channelEpgs.get(i);
			channel.epgList.add(ce);
			LogUtil.d("ChannelEpgs", ce.toString());
		}
	}

	public void pasePageInfo(String data) {
		Object parsed = JSON.parse(data);
		JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
		// A null object means the raw text is read as a bare channel array with an empty holder.
		// Otherwise the channels come from "obvivex".list.
		if(json==null){
			myChannelPageInfo = new ChannelPageInfo();
			parse(data);
		}else{
			myChannelPageInfo = JSON.parseObject(json.getString("obvivex"), ChannelPageInfo.class);
			parse(myChannelPageInfo.list);
		}
	}
	
}
