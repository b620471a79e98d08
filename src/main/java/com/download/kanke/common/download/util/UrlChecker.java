package com.download.kanke.common.download.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Looks at what an address serves to tell how it can be downloaded.
 */
public class UrlChecker {

	public static VideoType UrlCheck(String url) {
		if (url == null || url.trim().length() == 0) {
			return VideoType.ERROR;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			conn.setInstanceFollowRedirects(true);
			conn.setRequestProperty("Accept-Encoding", "identity");
			int code = conn.getResponseCode();
			if (code >= 400) {
				return VideoType.LOSE;
			}
			String type = conn.getContentType();
			type = type == null ? "" : type.toLowerCase();
			if (type.contains("mpegurl") || conn.getURL().getPath().toLowerCase().endsWith(".m3u8")) {
				return VideoType.M3U8;
			}
			InputStream in = conn.getInputStream();
			byte[] head = new byte[7];
			int n = 0;
			int r;
			while (n < head.length && (r = in.read(head, n, head.length - n)) != -1) {
				n += r;
			}
			in.close();
			if (n == head.length && new String(head, "UTF-8").equals("#EXTM3U")) {
				return VideoType.M3U8;
			}
			if (type.contains("text/html")) {
				return VideoType.HTML;
			}
			return VideoType.OTHER;
		} catch (Exception e) {
			e.printStackTrace();
			return VideoType.ERROR;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
