/*
 * Loads the home page's full video group list and falls back to a cached copy when the live reply
 * is unusable. runInBackground fetches the URL. A reply whose totalrecords is at least 7 is parsed
 * into pageInfo and written to the "content_all" cache. A null reply, an empty totalrecords or a
 * smaller count loads the cached JSON instead. handleResult, called from onPostExecute, passes
 * pageInfo or null to the listener.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.callbacks.player.PageInfoReadyListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoGroupParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

import obvivex.android.common.otherapk.CacheStore;

import org.json.JSONObject;

/**
 * 获取首页全部视频数据
 */
public class ContentAllTask extends BaseAsyncTask {

	private Context context;
	private VideoBasePageInfo pageInfo;
	private PageInfoReadyListener callback;

	public ContentAllTask(Context context, PageInfoReadyListener callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String runInBackground(String... arg0) {
		String result = null;
		try {
			String contentAllURL = ApiUrlBuilder.getInstance(context)
					.getUrlParamURL(); 
			boolean data = false;
			if (!data) {
				result = HttpUtil.getConnection(contentAllURL);
				if (result == null) {
					pageInfo = VideoGroupParser
							.JsonParseData(CacheStore.read(context, "content_all"));
					// The cached copy counts only if it parses to a non-empty list; otherwise the
					// result becomes "fail". A successful fallback leaves result null, which is
					// neither "error" nor "fail", so the listener receives the cached pageInfo.
					if (pageInfo == null
							|| pageInfo.getVideoBase().size() == 0) {
						result = "fail";
					}
				} else {
					JSONObject jasonobject = new JSONObject(result);
					String totalrecords = jasonobject.getString("totalrecords");
					if (TextUtils.isEmpty(totalrecords)) {
						pageInfo = VideoGroupParser
								.JsonParseData(CacheStore.read(context, "content_all"));
						if (pageInfo == null
								|| pageInfo.getVideoBase().size() == 0) {
							result = "fail";
						}
					} else {
						// Example: totalrecords "12" gives 12, so the live reply is used and
						// cached; "3" falls back to the cache. "abc" makes parseInt throw, and a
						// missing key makes getString throw; both end as "error" with no cache
						// fallback.
						int k = Integer.parseInt(totalrecords);					 
						if (k>=7) {
							pageInfo = VideoGroupParser.JsonParseData(result);
							CacheStore.write(context, "content_all",result);
						}else{
							pageInfo = VideoGroupParser
									.JsonParseData(CacheStore.read(context, "content_all"));
							if (pageInfo == null
									|| pageInfo.getVideoBase().size() == 0) {
								result = "fail";
							}
						}
					}

				}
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
				// 显示内容
				callback.back(pageInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}

}
