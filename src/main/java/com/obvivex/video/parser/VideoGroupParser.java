/*
 * Builds a VideoBasePageInfo from the whole input, without unwrapping "obvivex", then turns its
 * list string into HomeSection objects. Each section is added to the page and filled from its own
 * list string by addGroupItems, which picks the item type by the section's name.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.alibaba.fastjson.JSON;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

public class VideoGroupParser {
	private VideoBasePageInfo basePageInfo;

	public static VideoBasePageInfo JsonParseData(String jsonString) {
		VideoGroupParser parser = new VideoGroupParser();
		parser.loadBasePage(jsonString);
		return parser.geBasePageInfo();
	}

	private void addGroupItems(HomeSection homeSection, String obvivexString) {
		List<VideoBaseInfo> videoInfos = JSON.parseArray(obvivexString,
				VideoBaseInfo.class);
		// The same text is parsed as both types, so the two lists have equal length and index i
		// names the same item in each.
		List<HotVideoInfo> hotVideoInfos = JSON.parseArray(obvivexString,
				HotVideoInfo.class);
		// "news" 分区填充热门视频，其余分区填充普通视频
		for (int i = 0; i < videoInfos.size(); i++) {
			// getName must be non-null. For example, a section named "news" with three items
			// receives three HotVideoInfo entries and no VideoBaseInfo.
			if (homeSection.getName().equals("news")) {
				homeSection.getHotVideoInfo().add(hotVideoInfos.get(i));
			} else {
				homeSection.getVideoBaseInfo().add(videoInfos.get(i));
			}
		}
	}

	private void loadBasePage(String jsonString) {
		basePageInfo = JsonUtils.getBean(jsonString, VideoBasePageInfo.class);
		List<HomeSection> homeSections = JsonUtils.getBeans(
				basePageInfo.getList(), HomeSection.class);
		for (int i = 0; i < homeSections.size(); i++) {
			HomeSection homeSection = homeSections.get(i);
			basePageInfo.getVideoBase().add(homeSection);
			addGroupItems(homeSection, homeSection.getList());
		}
	}

	public VideoBasePageInfo geBasePageInfo() {
		return basePageInfo;
	}

}
