/*
 * Produces a VideoBasePageInfo whose video-base list holds OnlineVideoInfo items. Each item's id
 * is copied from its videoId, and its classId is filled from videoType when blank. loadEpgPage
 * chooses where the page comes from and addVideoItems appends items to it, so the page field must
 * be set first.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.VideoPageInfoResponse;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

public class EpgPageParser {
	private VideoBasePageInfo pageInfo;

	public static VideoBasePageInfo JsonParseData(String jsonString) {
		EpgPageParser parser = new EpgPageParser();
		parser.loadEpgPage(jsonString);
		return parser.getEpgPageInfo();
	}

	private void loadEpgPage(String jsonString) {
		JSONObject jsonObject = JSON.parseObject(jsonString);
		if (jsonObject.getString("obvivex") == null) {
			pageInfo = new VideoBasePageInfo();
			addVideoItems(jsonObject.getString("obvivex"));
		} else {
			// When "obvivex" is present, the page comes from the typed envelope, and its list field
			// is a JSON string that holds the item array.
			pageInfo = JsonUtils.getBean(jsonString,
					VideoPageInfoResponse.class).getObvivex();
			addVideoItems(pageInfo.getList());
		}
	}

	private void addVideoItems(String obvivexString) {
		List<OnlineVideoInfo> videoInfos = JsonUtils.getBeans(obvivexString,
				OnlineVideoInfo.class);
		// A null result from getBeans leaves the page with no items instead of failing.
		if (videoInfos == null) {
			return;
		}
		for (int i = 0; i < videoInfos.size(); i++) {
			OnlineVideoInfo videoInfo = videoInfos.get(i);
			// id is overwritten with videoId for every item, whatever id the JSON carried.
			videoInfo.id = videoInfo.videoId;
			// 兼容：classId 缺失时使用 videoType
			if (videoInfo.classId == null || "".equals(videoInfo.classId.trim())) {
				videoInfo.classId = videoInfo.videoType;
			}
			pageInfo.getVideoBaseInfo().add(videoInfo);
		}
	}

	public VideoBasePageInfo getEpgPageInfo() {
		return pageInfo;
	}

}
