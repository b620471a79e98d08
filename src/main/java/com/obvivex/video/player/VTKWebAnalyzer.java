package com.obvivex.video.player;

import android.content.Context;

import com.obvivex.video.ObvivexTVApp;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Reads a source's web page into its play data on the caller's thread, through the downloaded
 * player-URL plugin (the one ApkLoader runs asynchronously): getPlayerUrl(pageUrl, classId,
 * sourceId, action, flag). Without the plugin the answer is null.
 */
public class VTKWebAnalyzer {

	private final String classId;
	private final String sourceId;
	private final String pageUrl;
	private final String action;
	private final String flag;

	public VTKWebAnalyzer(String classId, String sourceId, String pageUrl, String action, String flag) {
		this.classId = classId;
		this.sourceId = sourceId;
		this.pageUrl = pageUrl;
		this.action = action;
		this.flag = flag;
	}

	/** The play address of the page. */
	public String parseData() throws SocketTimeoutException, MalformedURLException {
		return analyze();
	}

	/** The page's html5 play data. */
	public String parseData1() throws SocketTimeoutException, MalformedURLException {
		return analyze();
	}

	private String analyze() throws MalformedURLException {
		new URL(pageUrl);
		Context context = ObvivexTVApp.getContext();
		File apk = new File(context.getFilesDir(), "apk" + File.separator + "ObvivexPlayerUrl.apk");
		if (!apk.exists()) {
			return null;
		}
		try {
			DexClassLoader loader = new DexClassLoader(apk.getAbsolutePath(), context.getDir("dex", 0).getAbsolutePath(),
					null, context.getClassLoader());
			Class<?> type = loader.loadClass("com.obvivex.playerurl.PlayerUrlActivity");
			Method method = type.getMethod("getPlayerUrl", String.class, String.class, String.class, String.class,
					String.class, Context.class);
			Object value = method.invoke(type.getConstructor().newInstance(), pageUrl, classId, sourceId, action, flag,
					context);
			return value == null || "".equals(value) ? null : value.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
