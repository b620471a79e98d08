/*
 * Collects the items of a current-EPG response into a CurrentChannelEpgPageInfo's showList and
 * logs each one. pasePageInfo chooses the source. Text that is not a JSON object is read as the
 * item array with a new holder. An object gives a holder mapped from "obvivex" and its list
 * string. parse appends to the holder that pasePageInfo has just set.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.CurrentChannelEpgPageInfo;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

/**
 * 电视台当前播放信息
 */
public class CurrentChannelEpgParser {

	private CurrentChannelEpgPageInfo currentChannelEpgInfo;

	public static CurrentChannelEpgPageInfo parseData(String t) {
		CurrentChannelEpgParser parser = new CurrentChannelEpgParser();
		parser.pasePageInfo(t);
		return parser.getCurrentChannelEpgInfo();
	}

	public CurrentChannelEpgPageInfo getCurrentChannelEpgInfo() {
		return currentChannelEpgInfo;
	}

	public void parse(String data){
		List<CurrentChannelEpgItem> channelEpgs = JSON.parseArray(data, CurrentChannelEpgItem.class);
		// A list that parses to null leaves showList as it was, instead of failing.
		if(channelEpgs==null){
			return;
		}
		for(int i=0;i<channelEpgs.size();i++){
			CurrentChannelEpgItem ce=channelEpgs.get(i);
			currentChannelEpgInfo.showList.add(ce);
			LogUtil.d("ShowInfo", ce.toString());
		}
	}

	public void pasePageInfo(String data) {
		Object parsed = JSON.parse(data);
		JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
		// A null object selects the bare-array path with an empty holder. Otherwise the items come
		// from "obvivex".list.
		if(json==null){
			currentChannelEpgInfo = new CurrentChannelEpgPageInfo();
			parse(data);
		}else{
			currentChannelEpgInfo = JSON.parseObject(json.getString("obvivex"), CurrentChannelEpgPageInfo.class);
			parse(currentChannelEpgInfo.list);
		}
	}
}
