package com.obvivex.video.parser;

import com.obvivex.video.entities.VideoPageInfoResponse;
import com.obvivex.video.entities.lib.RecommendEpgInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

/**
 * Builds the current live page together with its recommended EPG entries.
 */
public class LiveCurrentParser {
	private VideoBasePageInfo liveCurrentPageInfo;

	private void loadLiveCurrent(final String jsonString) {
		// The input is bound as the envelope for the page, and the page's list field, a string
		// holding the item array, as a RecommendEpgInfo list.
		liveCurrentPageInfo = JsonUtils.getBean(jsonString, VideoPageInfoResponse.class).getObvivex();
		List<RecommendEpgInfo> epgInfos = JsonUtils.getBeans(liveCurrentPageInfo.getList(), RecommendEpgInfo.class);

		for (int i = 0; i < epgInfos.size(); i++) {
			RecommendEpgInfo epgInfo = epgInfos.get(i);
			// Entries are appended in array order to the page's existing list.
			liveCurrentPageInfo.getmOnRecEpgInfos().add(epgInfo);
		}

	}

	public static VideoBasePageInfo jsonParseData(String jsonString) {
		LiveCurrentParser parser = new LiveCurrentParser();
		parser.loadLiveCurrent(jsonString);
		return parser.getLiveCurrentPageInfo();

	}

	public VideoBasePageInfo getLiveCurrentPageInfo() {
		return liveCurrentPageInfo;
	}

}
