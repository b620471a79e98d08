/*
 * Loads one page of MVs filtered by four string and two int criteria and parses the reply with
 * MusicParser into filterInfo. runInBackground builds the URL from the six stored values.
 * handleResult, called from onPostExecute, reports filterInfo or null to the listener along with
 * the request id supplied at construction.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

/**
 * 获取MV筛选任务
 */
public class MVFilterTask extends BaseAsyncTask {

	private Context context;
	private PageInfoLongListener callback;
	private long requestId;
	private VideoBasePageInfo filterInfo;
    private String filterParam1;
	private String filterParam2;
	private String filterParam3;
	private String filterParam4;
	private int filterParam5;
	private int filterParam6;
	
	public MVFilterTask(Context context,String filterParam1,String filterParam2,String filterParam3,String filterParam4,int filterParam5,int filterParam6,long requestId,PageInfoLongListener callback){
		this.context = context;
		this.requestId = requestId;
		this.filterParam1 = filterParam1;
		this.filterParam2 = filterParam2;
		this.filterParam3 = filterParam3;
		this.filterParam4 = filterParam4;
		this.filterParam5 = filterParam5;
		this.filterParam6 = filterParam6;
		this.callback = callback;
	}
	
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			// The six values go to the builder in the same order they were given to the
			// constructor. None is checked here, so whatever the caller supplied, including null
			// strings, goes straight to the URL builder.
			String filterURL = ApiUrlBuilder.getInstance(context).getMVFilterURL(filterParam1, filterParam2, filterParam3, filterParam4, filterParam5, filterParam6);
			LogUtil.d("AsyncMVCategory:", filterURL);
			result = HttpUtil.getConnection(filterURL);
			if (result == null) {
				result = "fail";
			} else {
					filterInfo = MusicParser.parseData(result); 
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * Null reaches the listener for both "error" and "fail"; only a cancelled task skips the
	 * callback entirely.
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			if ("error".equals(result)) {// 网络异常
				callback.back(null, requestId);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(null, requestId);
			} else {
				// 显示内容
				callback.back(filterInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
