package com.obvivex.video.entities;

import android.util.Log;

import com.obvivex.video.entities.lib.VideoDetail;
import com.obvivex.video.util.HttpHelper;
import com.obvivex.video.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热播频道：分页取频道及其节目单
 */
public class HotPlayApi {

	public static String getHotPlayList(int pageNo, int pageSize) {
		try {
			JSONObject params = new JSONObject();
			params.put("appKey", "YOUR_APP_KEY");
			params.put("appScrect", 40);
			params.put("pageNo", pageNo);
			params.put("pageSize", pageSize);
			return HttpHelper.get("http://api2.tvguide.example/api/v1/epg/hot.json", params);
		} catch (Exception e) {
			return null;
		}
	}

	public static ResponseResult getHotPlayList4Response(int pageNo, int pageSize) {
		String data = getHotPlayList(pageNo, pageSize);
		ResponseResult response = new ResponseResult();
		response.dataStr = data;
		try {
			JSONObject obj = new JSONObject(data);
			if (obj.isNull("obvivex")) {
				return response;
			}
			JSONObject obvivex = obj.getJSONObject("obvivex");
			response.data = JsonUtils.getBean(obvivex.toString(), HotPlayData.class);
			JSONArray list = obvivex.getJSONArray("list");
			List<ChannelEpg> channels = new ArrayList<ChannelEpg>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.getJSONObject(i);
				ChannelEpg channelEpg = new ChannelEpg();
				channelEpg.setVideo(JsonUtils.getBean(item.toString(), VideoDetail.class));
				channelEpg.setEpgList(new ArrayList<ProgramInfo>(
						JsonUtils.getBeans(item.getJSONArray("epglist").toString(), ProgramInfo.class)));
				channels.add(channelEpg);
			}
			response.dataList = channels;
		} catch (Exception e) {
			Log.d("echo", "Json解析异常" + e);
		}
		return response;
	}
}
