package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.util.lib.JsonMapper;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 解析在线电视台节目信息，将返回的json数据解析为JavaBean
 * 
 * 
 */
public class OnlineEpgParser {

	/**
	 * 在线电视节目信息实体类
	 */
	private OnlineEpgPageInfo onlineEpgInfos;

	/**
	 * 加载/解析返回的在线电视节目信息
	 * @param jsonData服务器返回的json数据
	 * @return 在线电视节目实体类
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public static OnlineEpgPageInfo parseData(String jsonData) throws IllegalAccessException, InstantiationException {
		OnlineEpgParser parser = new OnlineEpgParser();
		parser.pasePageInfo(jsonData);
		return parser.getOnlineEpgInfos();
	}

	/**
	 * 获取在线电视节目信息
	 * 
	 * @return OnlineEpgPageInfo的实例对象
	 */
	public OnlineEpgPageInfo getOnlineEpgInfos() {
		return onlineEpgInfos;
	}

	/**
	 * 第二级解析方法
	 * @param jsonData kanke的list字段
	 */
	public void parse(String jsonData) {
		List<OnlineEpgInfo> onlineinfos = JSON.parseArray(jsonData, OnlineEpgInfo.class);
		// 遍历节目列表，将节目添加到在线节目列表中
		for (int j = 0; j < onlineinfos.size(); j++) {
			OnlineEpgInfo info = onlineinfos.get(j);
			onlineEpgInfos.onlineEpgInfo.add(info);
			LogUtil.d("OnlineEpgInfo", info.toString());
		}
	}

	/**
	 * 第一次解析 将数据解析为OnlineEpgPageInfo对象
	 * @param jsonData 服务器返回的json数据
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public void pasePageInfo(String jsonData) throws IllegalAccessException, InstantiationException {
		JSONObject json = null;
		// Array or malformed text throws here and leaves json null. An object without a "obvivex"
		// object also throws, but json then still holds the outer object, so the else branch maps
		// the outer object.
		try {
			json = new JSONObject(jsonData);
			json = json.getJSONObject("obvivex");
		} catch (Exception e) {

		}
		// 不是json对象时按数组解析
		if (json == null) {
			onlineEpgInfos = new OnlineEpgPageInfo();
			parse(jsonData);
		} else {
			// JsonMapper.fromJson is the only call here that declares the checked exceptions
			// listed on this class.
			onlineEpgInfos = (OnlineEpgPageInfo) JsonMapper.fromJson(OnlineEpgPageInfo.class, json);
			parse(onlineEpgInfos.list);
		}
	}
}
