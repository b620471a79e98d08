package com.download.kanke.common.download.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.download.kanke.bean.M3u8Segment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * File, name and playlist helpers of the download queue.
 */
public class FileUtils {

	/** lower-case hex md5 of the text's UTF-8 bytes */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** reads the whole stream as UTF-8 text, one line per line, and closes it */
	public static String getHtml(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		StringBuilder sb = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append('\n');
			}
		} finally {
			reader.close();
		}
		return sb.toString();
	}

	/** the segments of an m3u8 playlist, their addresses as written */
	public static List<M3u8Segment> getVideoList(String html) {
		return getVideoList(html, null);
	}

	/**
	 * the segments of an m3u8 playlist: each #EXTINF line with the address after it, relative
	 * addresses resolved against baseUrl when one is given
	 */
	public static List<M3u8Segment> getVideoList(String html, String baseUrl) {
		List<M3u8Segment> list = new ArrayList<M3u8Segment>();
		if (html == null) {
			return list;
		}
		String time = null;
		for (String line : html.split("\n")) {
			line = line.trim();
			if (line.length() == 0) {
				continue;
			}
			if (line.startsWith("#EXTINF")) {
				time = line;
			} else if (!line.startsWith("#") && time != null) {
				String url = line;
				if (baseUrl != null) {
					try {
						url = new URL(new URL(baseUrl), line).toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				list.add(new M3u8Segment(time, url));
				time = null;
			}
		}
		return list;
	}

	public static boolean isNetworkIsAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** the address a link ends at after its redirects; the link itself when that can't be read */
	public static String getDownLoadURL(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setInstanceFollowRedirects(true);
			conn.getResponseCode();
			return conn.getURL().toString();
		} catch (Exception e) {
			e.printStackTrace();
			return url;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** the VideoType name of what the address serves */
	public static String getLoadType(String url) {
		return "" + UrlChecker.UrlCheck(url);
	}

	/** deletes a file, or a folder's contents and, when deleteSelf, the folder */
	public static void deleteFileAndFolder(File file, boolean deleteSelf) {
		if (file == null || !file.exists()) {
			return;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFileAndFolder(child, true);
				}
			}
		}
		if (deleteSelf || !file.isDirectory()) {
			file.delete();
		}
	}
}
