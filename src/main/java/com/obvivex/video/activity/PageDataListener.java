package com.obvivex.video.activity;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

/**
 * Hands one page of raw items to the adapter's state.
 */
final class PageDataListener implements com.obvivex.video.callbacks.player.StringCallback {

	PageDataListener(HistoryPanel historyPanel) {
		owner = historyPanel;
	}

	@Override
	public void back(String result) {
		// The page arrives as a JSON string inside the "obvivex" field, and its list is again a JSON
		// array string, so it is parsed three times.
		String obvivexJson = JSON.parseObject(result).getString("obvivex");
		VideoBasePageInfo pageInfo = JSON.parseObject(obvivexJson, VideoBasePageInfo.class);
		List<VideoBaseInfo> videoItems = JSON.parseArray(pageInfo.getList(), VideoBaseInfo.class);
		owner.adapter.setState(videoItems);
	
	}

	final HistoryPanel owner;
}
