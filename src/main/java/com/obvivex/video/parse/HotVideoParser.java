package com.obvivex.video.parse;

import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.JsonMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门视频的json解析类，解析服务器返回json格式的数据
 * 
 * 
 */
public class HotVideoParser {
	/*** 用于缓存热门视频的对象 */
	private VideoBasePageInfo videoPageInfo;

	/**
	 * 加载/解析返回的热门视频数据
	 * 
	 * @param jsonData服务器返回的json数据
	 * @return 热门视频实体类
	 * @throws JSONException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static VideoBasePageInfo JsonParseData(String jsonData) throws IllegalAccessException, InstantiationException, JSONException {
		HotVideoParser parser = new HotVideoParser();
		parser.parseHotVideos(jsonData);
		return parser.getVideoPageInfos();
	}

	/**
	 * * 解析服务器返回的json数据，返回VideoBasePageInfo的实例对象
	 * 
	 * @param json
	 *            服务器返回的json数据
	 * @throws JSONException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private void parseHotVideos(String json) throws IllegalAccessException, InstantiationException, JSONException {
		// Unlike the fastjson parsers, a missing "obvivex" object or a list entry that is not an
		// object throws JSONException to the caller instead of yielding null.
		JSONObject object = new JSONObject(json);
		// 最外层的json解析
		videoPageInfo = (VideoBasePageInfo) JsonMapper.fromJson(VideoBasePageInfo.class, object.getJSONObject("obvivex"));
		// list holds array text inside a string field, so it is parsed again. Entries are appended
		// in array order.
		JSONArray array = new JSONArray(videoPageInfo.getList());
		int length = array.length();
		// 遍历每个热门视频的json，封装成热门视频的实体类
		for (int i = 0; i < length; i++) {
			HotVideoInfo info = (HotVideoInfo) JsonMapper.fromJson(HotVideoInfo.class, array.getJSONObject(i));
			// 将解析到的热门视频 缓存到VideoBasePageInfo对象中
			videoPageInfo.getHotVideoInfo().add(info);
		}
	}

	/**
	 * 获取热门推荐数据信息
	 * 
	 * @return VideoBasePageInfo的实例对象
	 */
	public VideoBasePageInfo getVideoPageInfos() {
		return videoPageInfo;
	}

}
