package com.obvivex.video.entities;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

/**
 * 按视频类型分组的视频：键为类型，值为该类型的视频列表
 */
public class VideoCategory extends HashMap<String, Object> {

	/** 该类型视频列表的 JSON 文本；没有该类型时返回 null */
	public String videoTypeZjson(String videoType) {
		Object videos = get(videoType);
		return videos == null ? null : JSON.toJSONString(videos);
	}
}
