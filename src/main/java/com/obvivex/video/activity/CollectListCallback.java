package com.obvivex.video.activity;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

// CollectListController：解析返回的列表并更新适配器状态
class CollectListCallback implements StringCallback  {

	final CollectListController controller;

	CollectListCallback(CollectListController controller) {
		super();
		this.controller = controller;
	}

	/**
	 * Expects JSON with a obvivex object whose list field holds a JSON array of videos. The result
	 * goes to the adapter's state, not its data.
	 */
	@Override
	public void back(String result) {
		VideoBasePageInfo vbpi = JSON.parseObject(
				JSON.parseObject(result).getString("obvivex"),
				VideoBasePageInfo.class);
		List<VideoBaseInfo> list = JSON
				.parseArray(vbpi.getList(), VideoBaseInfo.class);

		controller.adapter.setState(list);
	}


}
