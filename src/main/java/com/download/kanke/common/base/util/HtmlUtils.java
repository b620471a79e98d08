package com.download.kanke.common.base.util;

import com.download.kanke.common.download.util.FileUtils;
import com.obvivex.video.utils.HttpConnector;

import org.apache.http.message.BasicHeader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Fetches a page's text, sending the given request header.
 */
public class HtmlUtils {

	public static String getHtml(String url, BasicHeader header) throws Exception {
		HttpURLConnection conn = HttpConnector.openConnection(url);
		try {
			conn.setRequestProperty(header.getName(), header.getValue());
			if (conn.getResponseCode() >= 400) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			return FileUtils.getHtml(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}
}
