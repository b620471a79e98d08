package com.obvivex.video.util;

import com.obvivex.video.util.lib.HttpUtil;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Iterator;

/**
 * GET 请求：参数对象的每个键值拼成查询串
 */
public class HttpHelper {

	public static String get(String url, JSONObject params) throws Exception {
		StringBuilder sb = new StringBuilder(url);
		Iterator<String> keys = params.keys();
		char sep = url.contains("?") ? '&' : '?';
		while (keys.hasNext()) {
			String key = keys.next();
			sb.append(sep).append(key).append('=').append(URLEncoder.encode(params.get(key).toString(), "UTF-8"));
			sep = '&';
		}
		return HttpUtil.getConnection(sb.toString());
	}
}
