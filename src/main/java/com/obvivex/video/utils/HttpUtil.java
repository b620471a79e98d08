package com.obvivex.video.utils;

import java.net.HttpURLConnection;

/** The TV-box screens' HTTP calls: HttpConnector's connection with the caller's method and body. */
public class HttpUtil {
	public static HttpURLConnection getHttpPostConnection(String url, String method, String requestBody)
			throws MyException {
		return HttpConnector.getHttpConnection(url, method, requestBody);
	}
}
