package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoDetailInfo;

/**
 * 视频详情解析类
 */
public class VideoDetailParser
{

	private VideoDetailInfo	videoDetailInfo;

	public static VideoDetailInfo parseData(String json)
	{
		VideoDetailParser parser = new VideoDetailParser();
		parser.parse(json);
		return parser.getVideoDetailInfo();
	}

	public VideoDetailInfo getVideoDetailInfo()
	{
		return videoDetailInfo;
	}

	public void parse(String json)
	{
		JSONObject jsonObj = JSON.parseObject(json);
		// The details sit under the "video" key, not under "obvivex" as in the list parsers. Other
		// top-level keys are ignored.
		videoDetailInfo = JSON.parseObject(jsonObj.getString("video"), VideoDetailInfo.class);
	}
}
