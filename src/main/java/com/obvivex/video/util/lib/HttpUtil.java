package com.obvivex.video.util.lib;

import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 网络请求：GET/POST 后取回响应文本，失败时返回 null
 */
public class HttpUtil {

	/** GET 请求 url，返回响应文本 */
	public static String getConnection(String url) {
		HttpURLConnection conn = null;
		try {
			conn = HttpConnector.getHttpConnection(url);
			return readResponse(conn);
		} catch (Exception e) {
			LogUtil.e("HttpUtil", "get " + url + " : " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** POST 请求 url，请求体为 params，返回响应文本 */
	public static String postConnection(String url, String params) {
		HttpURLConnection conn = null;
		try {
			conn = HttpConnector.getHttpPostConnection(url, params);
			return readResponse(conn);
		} catch (Exception e) {
			LogUtil.e("HttpUtil", "post " + url + " : " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String readResponse(HttpURLConnection conn) throws Exception {
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} finally {
			IOUtils.closeSliently(in);
		}
	}
}
