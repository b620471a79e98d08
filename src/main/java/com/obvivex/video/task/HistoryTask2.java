/*
 * Fetches the user's viewing history and parses it with BehavioralInfoParser into a
 * VideoBasePageInfo for a PageInfoLongListener. runInBackground leaves the raw body, "fail" or
 * "error" as its result. handleResult, called from onPostExecute, picks pageInfo or null
 * accordingly.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.BehavioralInfoParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

/**
 * 获取历史记录
 */
public class HistoryTask2 extends BaseAsyncTask {

	private Context context;
	private PageInfoLongListener callback;
	/**
	 * No constructor sets requestId, so every callback receives its default of 0.
	 */
	private long requestId;
	private VideoBasePageInfo pageInfo;

	public HistoryTask2(Context context, PageInfoLongListener callback) {
		this.callback = null;
		this.context = context;
		this.callback = callback;

	}

	@Override
	protected String runInBackground(String... arg0) {
		String result = null;
		try {
			boolean data = false;
			String behavioralURL = ApiUrlBuilder.getInstance(context)
					.getContentPushData();
			LogUtil.out("asyncGetHistory:" + behavioralURL);
			if (!data) {
				LogUtil.d("AsyncGetBehavioral:", behavioralURL);
				result = HttpUtil.getConnection(behavioralURL);
			}
			if (result == null) {
				result = "fail";
			} else {
				// Nothing here checks pageInfo, so a null parse result is still delivered on the
				// success path.
				pageInfo = BehavioralInfoParser.parseData(result);
			}

		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			if ("error".equals(result)) {// 网络异常
				callback.back(null, requestId);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(null, requestId);
			} else {
				// 显示内容
				callback.back(pageInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}

}
