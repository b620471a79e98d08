package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

/**
 * The response's "obvivex" field holds a page object whose list field is itself a JSON array string
 * of items. Those items set the adapter's state.
 */
class ListResultCallback implements StringCallback {
	final RecommendGridView owner;

	ListResultCallback(RecommendGridView recommendgridview) {
		owner = recommendgridview;
	}

	public void back(String s) {
		String resultJson = com.alibaba.fastjson.JSON.parseObject(s).getString("obvivex");
		VideoBasePageInfo pageBase = com.alibaba.fastjson.JSON.parseObject(resultJson,
				VideoBasePageInfo.class);
		List<VideoBaseInfo> userBeanList = com.alibaba.fastjson.JSON.parseArray(
				pageBase.getList(), VideoBaseInfo.class);

		owner.adapter.setState(userBeanList);
	}

}
