/*
 * Stream and file helpers: quiet closing, copying, downloading to a file, reading the content
 * length, reading a stream fully as bytes or UTF-8 text, turning "host:port" into "IP:port" with a
 * cache, and saving bytes to a file. Downloads and content-length requests go through
 * HttpConnector.serverUrl, so they follow the same server redirection as HttpConnector.
 */
package com.obvivex.video.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * 工具类
 *
 */
public class IOUtils {
	

	/*
	 * 关闭流
	 */
	public static void closeSliently(Closeable c) {
		// Ignores null and prints an IOException instead of throwing it, so cleanup in finally
		// blocks never hides the original error.
		try {
			if (c != null)
				c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 复制文件
	 */
	public static void copyFile(File source, File destination)
			throws IOException {
		FileInputStream fis = new FileInputStream(source);
		FileOutputStream fos = new FileOutputStream(destination);
		byte[] b = new byte[1024];
		// Copies in 1 KB chunks until read returns -1.
		int len = fis.read(b);

		while (len != -1) {
			fos.write(b, 0, len);
			len = fis.read(b);
		}
		fis.close();
		fos.flush();
		fos.close();
	}
	
	
	/*
	 * 下载
	 */
	public static void download(String urlString, String filePath)
			throws IOException {
		File file = new File(filePath);
		// Creates missing parent directories first; an existing file at filePath is overwritten.
		file.getParentFile().mkdirs();

		URL url = new URL(HttpConnector.serverUrl(urlString));
		InputStream in = url.openStream();
		FileOutputStream fout = new FileOutputStream(filePath);
		byte[] buf = new byte[16 * 1024];
		int len = in.read(buf);
		while (len != -1) {
			fout.write(buf, 0, len);
			len = in.read(buf);
		}
		in.close();
		fout.flush();
		fout.close();
	}

	/*
	 * 下载，force为false时文件已存在则跳过
	 */
	public static void download(String urlString, String filePath,
			boolean force) throws IOException {
		// When force is false, existence is the only test; the contents of an existing file are
		// not checked.
		if (force)
			download(urlString, filePath);
		else {
			File file = new File(filePath);
			if (!file.exists())
				download(urlString, filePath);
		}
	}

	/*
	 * 获得内容长度
	 */
	public static long getContentLength(String urlString) throws IOException {
		return getContentLength(urlString, "HEAD");
	}

	/*
	 * 获得内容长度 
	 */
	public static long getContentLength(String urlString, String method)
			throws IOException {
		HttpURLConnection conn = null;
		conn = (HttpURLConnection) new URL(HttpConnector.serverUrl(urlString)).openConnection();
		conn.setRequestMethod(method);
		conn.connect();
		// HttpURLConnection.getContentLength returns -1 when the length is unknown or larger than
		// Integer.MAX_VALUE.
		long result = conn.getContentLength();
		conn.disconnect();

		return result;
	}

	/*
	 * 读流信息
	 */
	public static final String readStream(InputStream in) throws IOException {
		return new String(readStreamAsByte(in), "UTF8");

	}

	/*
	 * 读流信息
	 */
	public static final byte[] readStreamAsByte(InputStream in)
			throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int len = in.read(buf);
		while (len != -1) {
			baos.write(buf, 0, len);
			len = in.read(buf);
		}

		// Closes the caller's stream once it has been read to the end.
		in.close();
		baos.flush();
		baos.close();

		return baos.toByteArray();
	}

	
	
	/**
	 * Lookups that succeed are kept for the life of the process; failed lookups are not stored, so
	 * they are tried again on the next call.
	 */
	private static final Map<String, String> addressCache = new HashMap<String, String>();
	
	
	/*
	 * 将"主机:端口"解析为"IP:端口"，结果会被缓存
	 */
	public static String resolve(String host) {
		String address = null;
		if (!addressCache.containsKey(host)) {
			try {
				// The input must contain ':'; for "example.org:8080", sss[0] is looked up and
				// sss[1] supplies "8080".
				String[] sss = host.split(":");
				InetAddress ia = InetAddress.getByName(sss[0]);
				byte[] bytes = ia.getAddress();
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < bytes.length; i++) {
					// Java bytes are signed, so adding 256 turns -64 into 192.
					sb.append(bytes[i] < 0 ? bytes[i] + 256 : bytes[i]);
					// Puts dots only after the first three bytes, matching the four bytes of an
					// IPv4 address.
					if (i < 3)
						sb.append('.');
				}
				address = sb.toString();
				address += ":" + sss[1];
				addressCache.put(host, address);
			} catch (UnknownHostException e) {
				Log.w("RemoteGateway", "Unable to resolve gateway,", e);
			}
		} else {
			address = addressCache.get(host);
		}
		return address;
	}
	
	/*
	 * 保存内容
	 */
	public static final void saveFile(byte[] content, File f)
			throws IOException {
		f.getParentFile().mkdirs();

		// false makes the stream overwrite the file instead of appending.
		FileOutputStream fos = new FileOutputStream(f, false);
		fos.write(content);
		fos.flush();
		fos.close();
	}

	/*
	 * 保存路径文件
	 */
	public static void saveFile(byte[] content, String f) throws IOException{
		saveFile(content, new File(f));
	}
}
