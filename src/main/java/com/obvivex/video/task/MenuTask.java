/*
 * Downloads the video classification menu from a fixed URL, parses it into menuEntities with
 * ClassificationParser and passes it to a NoticeListener. runInBackground returns the body, "fail"
 * or "error". handleResult, via onPostExecute, reports menuEntities on success and null on either
 * failure string.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.callbacks.NoticeListener;
import com.obvivex.video.entities.ClassificationPage;
import com.obvivex.video.parser.ClassificationParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 获取视频分类列表任务
 */
public class MenuTask extends BaseAsyncTask {
	private ClassificationPage menuEntities;
	private NoticeListener callback;
	private Context context;

	public MenuTask(Context context, NoticeListener callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String runInBackground(String... arg0) {
		String result;
		try {
			String menuURL = "http://api.video.example/api/v1/video/menu.json?appKey=YOUR_APP_KEY&appScrect=YOUR_APP_SECRET&version=v2";

			LogUtil.d("repeat",menuURL);
			result = HttpUtil.getConnection(menuURL);
			if (result == null) {
				result = "fail";
			} else {
				// Because menuEntities.toString() is logged on the next line, a null parse result
				// throws, the result becomes "error" and the listener receives null.
				menuEntities = ClassificationParser.JsonParseData(result);
				LogUtil.i("repeat","----classificationEntities:"+menuEntities.toString());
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
				callback.back(null);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(null);
			} else {
				callback.back(menuEntities);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
