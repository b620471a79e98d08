package com.obvivex.playerurl;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the downloaded player-URL plug-in (ObvivexPlayerUrl.apk, loaded by
 * player/VTKWebAnalyzer and apkloader): reads a source's page and answers its play data. The
 * stand-in's pages (the backend stand-in's news/play/ID, mv/play/ID, live/play/ID) carry that data
 * as their text, so the answer is the page's text; null when the page cannot be read. A live
 * source ({"class_name", "channel"}) names its page in "channel".
 */
public class PlayerUrlActivity {

	public String getPlayerUrl(String pageUrl, String classId, String sourceId, String action, String flag,
			Context context) {
		return read(pageUrl);
	}

	public String getLiveM3U8Url(String m3u8Json, Context context) {
		try {
			return read(new JSONObject(m3u8Json).getString("channel"));
		} catch (JSONException e) {
			return null;
		}
	}

	private static String read(String pageUrl) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(pageUrl).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
