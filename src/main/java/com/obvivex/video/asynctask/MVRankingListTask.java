/*
 * Loads one page of an MV ranking list. The constructor stores a string, two ints and a request
 * id; runInBackground builds the URL from them, fetches it and parses the body with MusicParser
 * into rankingInfo. handleResult, reached through onPostExecute, then hands rankingInfo or null
 * with the request id to the listener.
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
 * 获取MV排行榜任务
 */
public class MVRankingListTask extends BaseAsyncTask {

	private Context context;
	private PageInfoLongListener callback;
	private long requestId;
	private VideoBasePageInfo rankingInfo;
    private String rankingParam1;
	private int rankingParam2;
	private int rankingParam3;


	
	public MVRankingListTask(Context context,String rankingParam1,int rankingParam2,int rankingParam3,long requestId,PageInfoLongListener callback){
		this.context = context;
		this.requestId = requestId;
		this.rankingParam1 = rankingParam1;
		this.rankingParam2 = rankingParam2;
		this.rankingParam3 = rankingParam3;
		this.callback = callback;
	}
	
	@Override
	protected String runInBackground(String... params) {
		// Ends as the response body, as "fail" for a null response, or as "error" if URL building,
		// fetching or parsing throws. Only the first case leaves rankingInfo set.
		String result;
		try {
			String rankingListURL = ApiUrlBuilder.getInstance(context).getMVRankingList(rankingParam1, rankingParam2, rankingParam3);
			LogUtil.d("AsyncMVGetRankingList:", rankingListURL);
			result = HttpUtil.getConnection(rankingListURL);
			if (result == null) {
				result = "fail";
			} else {
				rankingInfo = MusicParser.parseData(result); 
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
				callback.back(rankingInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
