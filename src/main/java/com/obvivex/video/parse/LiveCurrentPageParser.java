package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

/**
 * 数据加载解析类
 *
 */
public class LiveCurrentPageParser {
	/**
	 * 实体类对象
	 */
	private VideoBasePageInfo liveCurrentPageInfo;

	/**
	 * 对外提供加载数据的静态方法
	 */
	public static VideoBasePageInfo JsonParseData(String jsonData) {
		LiveCurrentPageParser parser = new LiveCurrentPageParser();
		parser.parseLiveInfo(jsonData);
		return parser.getLiveCurrentPageInfo();
	}

	private void parseLiveInfo(String jsonData) {
		JSONObject json = JSON.parseObject(jsonData);
		// "obvivex".list arrives as a string holding array text. It is parsed a second time into
		// OnlineVideoInfo items, which are appended to mOnlineInfos in order.
		liveCurrentPageInfo = JSON.parseObject(json.getString("obvivex"), VideoBasePageInfo.class);
		List<OnlineVideoInfo> infos = JSON.parseArray(liveCurrentPageInfo.getList(), OnlineVideoInfo.class);
			for (int j = 0; j < infos.size(); j++) {
			OnlineVideoInfo info = infos.get(j);
			liveCurrentPageInfo.getmOnlineInfos().add(info);
		}
	}

	/**
	 * @return the liveCurrentPageInfo
	 */
	public VideoBasePageInfo getLiveCurrentPageInfo() {
		return liveCurrentPageInfo;
	}
}
