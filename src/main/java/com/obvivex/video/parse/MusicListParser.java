/*
 * Maps the "obvivex" object to VideoBasePageInfo and turns each entry of its list string into a
 * VideoItem2 for the music list. Each entry is first read as a MusicVideoItem, whose mvVideo field
 * holds the video's own JSON text.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class MusicListParser {

	private VideoBasePageInfo videoPageInfo;

	public static VideoBasePageInfo parseData(String jsonData) {
		MusicListParser parser = new MusicListParser();
		parser.parse(jsonData);
		return parser.getVideoPageInfos();
	}

	public VideoBasePageInfo getVideoPageInfos() {
		return videoPageInfo;
	}

	public void parse(String jsonData) {
		JSONObject json = JSON.parseObject(jsonData);
		videoPageInfo = JSON.parseObject(json.getString("obvivex"), VideoBasePageInfo.class);
		List<MusicVideoItem> infos = JSON.parseArray(videoPageInfo.getList(), MusicVideoItem.class);
		for (int i = 0; i < infos.size(); i++) {
			MusicVideoItem info = infos.get(i);
			VideoItem2 item = JSON.parseObject(info.mvVideo, VideoItem2.class);
			// The entry's name_zh value overwrites the tags of the parsed video.
			item.tags = info.name_zh;
			videoPageInfo.getMusicsInfo().add(item);
		}
	}

}
