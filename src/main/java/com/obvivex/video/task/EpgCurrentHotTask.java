/*
 * Fetches the current and hot EPG listing for one channel id in the background and delivers it to
 * a VideoInfoListener. doInBackground builds the URL, downloads the JSON, wraps it and parses it
 * into epgInfo. The string it returns tells handleResult whether to pass epgInfo or null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.VideoInfoListener;
import com.obvivex.video.entities.VideoListPage;
import com.obvivex.video.parser.EpgInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

/**
 * 异步任务操作类 获取频道的最新和最热
 * 
 */
public class EpgCurrentHotTask extends BaseAsyncTask {

	private Context context;

	private VideoListPage epgInfo;
	private String channelId;

	private VideoInfoListener callback;

	public EpgCurrentHotTask(Context context, String channelId, VideoInfoListener callback) {
		this.context = context;
		this.channelId = channelId;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... uri) {
		String result = null;
		String url = null;
		try {
			String epgInfoURL = ApiUrlBuilder.getInstance(context).getEPGCurrentHotURL(channelId);
			if (url == null) {
				url = epgInfoURL;
			}
			result = HttpUtil.getConnection(url);
			if (null != result) {
				// Json封装为kanke
				result = "{\"obvivex\":" + result + "}";
				// The parser expects the data under an "obvivex" key, so a body such as [1,2] has
				// just become {"obvivex":[1,2]}. The wrapped text is what gets returned, and it
				// can never equal "fail" or "error".
				epgInfo = EpgInfoParser.JsonParseData(result);
			} else {
				result = "fail";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * 在异步任务执行完成后，返回info对象
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(epgInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
