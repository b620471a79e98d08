/*
 * Queries a channel search endpoint by keyword and page, then parses the reply into a
 * ResponseResult holding the raw text, a HotPlayData bean built from the obvivex object, and a
 * list of ChannelEpg entries that each pair a ChannelInfo2 with its PlayHistory program list.
 * getSearchChannleResultsList only builds the request and returns the body or null. The Response
 * variant calls it and never throws, and reports parse problems only through logs.
 */
package com.obvivex.video.common;

import android.util.Log;

import com.obvivex.video.entities.HotPlayData;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.entities.PlayHistory;
import com.obvivex.video.entities.ChannelInfo2;
import com.obvivex.video.util.HttpHelper;
import com.obvivex.video.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchApi
{
	
	public static String getSearchChannleResultsList(int pageNo, int pageSize,
			String key)
	{
		JSONObject obvivexJsonObj = new JSONObject();
		try
		{
			obvivexJsonObj.put("appKey", "YOUR_APP_KEY");
			obvivexJsonObj.put("appScrect", 40);
			obvivexJsonObj.put("pageNo", pageNo);
			obvivexJsonObj.put("pageSize", pageSize);
			obvivexJsonObj.put("key", key);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		// Any exception from HttpHelper.get is swallowed, leaving json null as the return value.
		String json = null;
		try
		{
			json = HttpHelper.get("http://api2.tvguide.example/api/v1/epg/q.json",
					obvivexJsonObj);

		} catch (Exception e)
		{
		}

		return json;
	}
	
	
	/**
	 * 获取搜索频道结果
	 * @param pageNo 当前页数
	 * @param pageSize 每页数据大小
	 * @param key 关键词
	 * @return ResponseResult
	 */
	public static ResponseResult getSearchChannleResultsList4Response(int pageNo,
			int pageSize, String key)
	{
		List<Object> movies = new ArrayList<Object>();
		List<Object> keepers = new ArrayList<Object>();
		String data = getSearchChannleResultsList(pageNo, pageSize, key);
		ResponseResult response = null;
		response = new ResponseResult();
		response.dataStr = data;
		try
		{
			// A null or non-object body throws here; the outer catch logs it, and the result keeps
			// only dataStr.
			JSONObject obj = new JSONObject(data);

			// A missing or JSON-null obvivex leaves data null and dataList not assigned.
			if (obj.isNull("obvivex"))
			{
				response.data = null;
			} else
			{
				JSONObject obvivex = obj.getJSONObject("obvivex");
				response.data = JsonUtils.getBean(
						obvivex.toString(), HotPlayData.class);
				try
				{
					// Each list element must be an object with an epglist array; a failure at any
					// element skips the dataList assignment, so entries already built are dropped
					// as well.
					JSONArray arr_one = obvivex.getJSONArray("list");

					for (int i = 0; i < arr_one.length(); i++)
					{
						Object object = null;
						try
						{
							object = arr_one.get(i);
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
						ChannelInfo2 ChannelInfo = JsonUtils
								.getBean(object.toString(), ChannelInfo2.class);
						JSONArray arr_two = arr_one.getJSONObject(i)
								.getJSONArray("epglist");
						ArrayList<PlayHistory> chanleInfos = new ArrayList<PlayHistory>();
						chanleInfos.addAll(JsonUtils
								.getBeans(arr_two.toString(),
										PlayHistory.class));
						ChannelEpg channelEpg = new ChannelEpg();
						channelEpg.setEpgList(chanleInfos);
						channelEpg.setChannel(ChannelInfo);
						keepers.add(channelEpg);
					}
					response.dataList = keepers;
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		} catch (Exception e)
		{
			Log.d("echo", "Json解析异常" + e);
			e.printStackTrace();
		}

		return response;
	}
	
	
	
}
