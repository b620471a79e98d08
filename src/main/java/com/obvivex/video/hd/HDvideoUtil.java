/*
 * Fetches HD playback data for a film from a URL built by URLGenerator and turns the returned JSON
 * array into HDVideo objects. parseData opens the connection through getHttpHDConnection and joins
 * the body, and setHDVideoJson parses such a string. All three methods print failures and return
 * null or a partial list instead of throwing.
 */
package com.obvivex.video.hd;

import android.util.Log;

import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.utils.URLGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;

public class HDvideoUtil {
	
	/**
	 * HD视频连接，最多尝试3次
	 */
	public HttpURLConnection getHttpHDConnection(int _type, String _linkname,
			String _htmllink) {
		String httpUrl = URLGenerator.getInstance().getPlayHDHtmlURL(_type,
				_linkname, _htmllink);

		URL url;
		HttpURLConnection conn = null;

		try {
			url = new URL(httpUrl);
			// Up to three POST requests; getResponseCode sends each one, only a 200 response is
			// returned, and other codes open a fresh connection. Any exception ends the loop at
			// once and yields null.
			for (int i = 0; i < 3; i++) {
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				conn.setConnectTimeout(20000);
				conn.setReadTimeout(20000);
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setUseCaches(false);
				if (conn != null && (conn.getResponseCode() == 200)) {
					return conn;
				}
			}
		} catch (ProtocolException e) {
			e.printStackTrace();
			Log.e("HttpConnector HttpHtmlConnection(4) :", "ProtocolException");
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("HttpConnector HttpHtmlConnection(4) :", "IOException");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("HttpConnector HttpHtmlConnection(4) :", "Exception");
		}

		return null;
	}

	/**
	 * 读取HD视频连接返回的内容
	 */
	public String parseData(int _type, String _linkname, String _htmllink) {

		String ret = null;
		InputStream is = null;
		BufferedReader lines = null;
		try {
			URLConnection conn = this
					.getHttpHDConnection(_type, _linkname, _htmllink);
			if (null == conn) {
				return null;
			}
			is = conn.getInputStream();
			if (null == is) {
				return null;
			}
			lines = new BufferedReader(new InputStreamReader(is));
			// Lines are appended without separators, so line breaks in the body are dropped.
			String line = lines.readLine();
			StringBuilder builder = new StringBuilder();
			while (null != line) {
				builder.append(line);
				line = lines.readLine();
			}
			// ret is set only after a full read, so a read error returns null rather than part of
			// the body.
			ret = builder.toString();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (lines != null) {
					lines.close();
					lines = null;
				}
				if (is != null) {
					is.close();
					is = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return ret;

	}

	/**
	 * HD视频地址链接JSON
	 */
	public ArrayList<HDVideo> setHDVideoJson(String _jsonhdvideo) {
		ArrayList<HDVideo> list = new ArrayList<HDVideo>();
		JSONArray jsonarray;
		try {
			// A null argument throws here and is caught, giving an empty list.
			jsonarray = new JSONArray(_jsonhdvideo.toString());

			int length = jsonarray.length();

			for (int i = 0; i < length; i++) {

				// Each object must carry all five keys; a missing one throws, and the catch
				// returns only the entries parsed before it. String.valueOf turns non-string
				// values into text, e.g. a numeric sourceId 7 becomes "7".
				String linkurl = String.valueOf(jsonarray.getJSONObject(i)
						.get("linkUrl"));
				String sourceid = String.valueOf(jsonarray.getJSONObject(i)
						.get("sourceId"));
				String sourceplay = String.valueOf(jsonarray.getJSONObject(i)
						.get("sourceOfPlay_en"));
				String sourceplay_zh = String.valueOf(jsonarray.getJSONObject(i)
						.get("sourceOfPlay_zh"));
				String ukey = String.valueOf(jsonarray.getJSONObject(i).get(
						"uKey"));
				HDVideo hdvideo = new HDVideo();

				hdvideo.setLinkUrl(linkurl);
				hdvideo.setSourceId(sourceid);
				hdvideo.setSourceOfPlay_en(sourceplay);
				hdvideo.setSourceOfPlay_zh(sourceplay_zh);
				hdvideo.setuKey(ukey);
				list.add(hdvideo);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}
}
