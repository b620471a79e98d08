/*
 * Reads a booking response in two passes. The whole text is first mapped to ResponseStatus, and
 * its msg string, which carries array text, is then parsed into LiveProgramReserveInfo items.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.entities.lib.ResponseStatus;

import java.util.List;

/**
 * 节目预约单解析器
 */
public class BookingListParser
{

	private static List<LiveProgramReserveInfo> parseBookingList(String data)
	{
		// 将数组包装为对象后再取出
		String innerJson = "{\"mybookinglist\":" + data + "}";
		// For a msg of [{...}], the wrapped text is {"mybookinglist":[{...}]}, and getString then
		// hands back the array text for parseArray.
		JSONObject json = JSONObject.parseObject(innerJson);
		String innerJsonArray = json.getString("mybookinglist");
		List<LiveProgramReserveInfo> list = JSONObject.parseArray(innerJsonArray,  LiveProgramReserveInfo.class); 
		return list;
	}

	/**
	 * 响应数据解析
	 */
	public static List<LiveProgramReserveInfo> parseData(String json) {
		return parseBookingList(JSON.parseObject(json, ResponseStatus.class).getMsg());
	}
}
