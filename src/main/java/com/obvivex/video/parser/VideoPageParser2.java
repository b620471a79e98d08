package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class VideoPageParser2 {
	private VideoBasePageInfo videoPageInfo;

	public static VideoBasePageInfo JsonParseData(String jsonString) {
		VideoPageParser2 parser = new VideoPageParser2();
		parser.loadVideoPage(jsonString);
		return parser.getVideoPageInfos();
	}

	/**
	 * The page comes from "obvivex". Its list field is a JSON string holding the videos.
	 */
	private void loadVideoPage(String jsonString) {
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("obvivex");
		videoPageInfo = JSON.parseObject(obvivexString,VideoBasePageInfo.class);

		List<VideoBaseInfo> videoInfos = JSON.parseArray(
				videoPageInfo.getList(),VideoBaseInfo.class);

		for (int i = 0; i < videoInfos.size(); i++) {
			VideoBaseInfo videoInfo = videoInfos.get(i);
			// 兼容 视频缺失title元素
			if (videoInfo.title == null || "".equals(videoInfo.title.trim())) {
				videoInfo.title = videoInfo.name;
			}
			// Only entries whose classify is "VOD" are kept. Entries without classify are
			// skipped.
			if ("VOD".equals(videoInfo.classify)) {
				videoPageInfo.getVideoBaseInfo().add(videoInfo);
			}
		}
	}

	public VideoBasePageInfo getVideoPageInfos() {
		return videoPageInfo;
	}
}
