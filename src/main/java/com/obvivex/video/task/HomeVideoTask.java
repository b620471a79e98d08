/*
 * Fetches home page data for each given channel in turn. Each parsed page is stored in the shared
 * AppPreferences.mHomeVideoHaspMap under the channel name, and the raw JSON is written to a cache
 * file of the same name. The "news" channel uses its own URL and HotVideoParser; every other
 * channel uses the video URL and VideoPageParser2. The listener only ever hears true, and only
 * when the final result is neither failure string.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.callbacks.player.BooleanResultListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoPageParser2;
import com.obvivex.video.parse.HotVideoParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;

import obvivex.android.common.otherapk.CacheStore;

/**
 * 首页各分类数据获取
 */
public class HomeVideoTask extends BaseAsyncTask {

	private String[] channels;

	private BooleanResultListener callback;
	
	private Context context;

	public HomeVideoTask(Context context, String[] channels,
			BooleanResultListener callback) {
		super();
		this.channels = channels;
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected String runInBackground(String... arg0) {
		String result = null;
		// Each channel overwrites result, so the returned value reflects only the last one. A
		// failure on an earlier channel does not stop the loop or reach handleResult. An empty
		// array leaves result null, which counts as success.
		for (int i = 0; i < channels.length; i++) {
			String urlString = null;
			if (channels[i].equals("news")) {
				urlString = ApiUrlBuilder.getInstance(context)
						.getHomeNewsURL(channels[i]);
			} else {
				urlString = ApiUrlBuilder.getInstance(context)
						.getHomeVideoURL(channels[i]);
			}

			try {
				LogUtil.d("getHomeVideoURL:",urlString);
				result = HttpUtil.getConnection(urlString);
				if (result == null) {
					result = "fail";
				} else {
					if (channels[i].equals("news")) {
						VideoBasePageInfo homeNews = HotVideoParser
								.JsonParseData(result);
						AppPreferences.mHomeVideoHaspMap.put(channels[i], homeNews);
					} else {
						VideoBasePageInfo homeVideo = VideoPageParser2
								.JsonParseData(result);
						AppPreferences.mHomeVideoHaspMap.put(channels[i], homeVideo);
					}
					// 保存接口JSON文件 （缓存文件）
					CacheStore.write(context, channels[i],result);
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "error";
			}

		}

		return result;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			// Neither failure string calls the listener, so a caller waiting for the callback
			// hears nothing on failure.
			if ("error".equals(result)) {// 网络异常
			} else if ("fail".equals(result)) {// 请求接口失败
			} else {
				// 显示内容
				callback.back(true);
			}
		}
	}
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
