/*
 * Fetches one page of the MV channel for a category and page number, parses it and caches the raw
 * reply. The caller's requestId is handed back unchanged with every result, which lets a listener
 * that issued several page requests tell the replies apart. handleResult chooses between
 * mvIndexInfo and null based on the string doInBackground returned.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

/**
 * 根据类别，和页面号获取MV频道页面的信息
 * 
 */

public class MvIndexTask extends BaseAsyncTask {
	private Context context;
	private int categoryId;
	private long requestId;
	private int pageNo;

	private VideoBasePageInfo mvIndexInfo;
	private PageInfoLongListener callback;

	public MvIndexTask(Context context, int categoryId, int pageNo, long requestId, PageInfoLongListener callback) {
		this.context = context;
		this.categoryId = categoryId;
		this.requestId = requestId;
		this.pageNo = pageNo;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = null;

		try {
			String url = ApiUrlBuilder.getInstance(context).getMVIndexURL(categoryId, pageNo);

			LogUtil.d("AsyncMVIndex:", url);
			result = HttpUtil.getConnection(url);
			if (result == null) {
				result = "fail";
			} else {
				// Parsing comes before the cache write, so a reply that fails to parse leaves the
				// "Premiere" cache entry untouched and the task ends as "error". The toString log
				// after it also turns a null parse result into "error".
				mvIndexInfo = MusicParser.parseData(result);
				CacheStore.write(context, "Premiere", result);
				LogUtil.out(mvIndexInfo.toString());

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
		if (isCancelled()) {
			return;
		}
		if ("error".equals(result)) {
			callback.back(null, requestId);
		} else if ("fail".equals(result)) {
			callback.back(null, requestId);
		} else {
			callback.back(mvIndexInfo, requestId);
		}
	}

	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
