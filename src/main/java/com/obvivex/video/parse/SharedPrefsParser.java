/*
 * Stores configuration pairs from a response into app preferences. Each element of the
 * "obvivex".list array is read as a KeyValueInfo, and its key and value are passed to
 * AppPreferences.setSharedPreferences in array order.
 */
package com.obvivex.video.parse;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.KeyValueInfo;
import com.obvivex.video.util.lib.AppPreferences;

import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析应用配置信息
 */
public class SharedPrefsParser extends DefaultHandler {
	
	public static void parseData(Context context, String t) {
		SharedPrefsParser parser = new SharedPrefsParser();
		parser.parse(t, context);
	}

	/**
	 * The parameter named xml holds JSON text, which is parsed with fastjson rather than through
	 * the inherited SAX handler.
	 */
	public void parse(String xml , Context context)
	{
		JSONObject json = JSON.parseObject(xml);
		JSONArray jsonArray = json.getJSONObject("obvivex").getJSONArray("list");
		for ( int i=0;i<jsonArray.size();i++) {
			String wordsItem = jsonArray.getString(i);
			KeyValueInfo words = JSON.parseObject(wordsItem, KeyValueInfo.class);
			AppPreferences.setSharedPreferences(context, words.key, words.value);
		}
	}
}
