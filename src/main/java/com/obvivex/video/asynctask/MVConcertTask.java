/*
 * Loads one page of concert MVs. The constructor stores eleven query values and a request id;
 * runInBackground turns them into a URL, fetches it and parses the body with MusicParser into
 * concertInfo. onPostExecute hands the returned string to handleResult. That method passes
 * concertInfo or null to PageInfoLongListener together with the request id, which lets the caller
 * match each reply to its request.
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
 * 获取MV演唱会任务
 */
public class MVConcertTask extends BaseAsyncTask {

	private Context context;
	private PageInfoLongListener callback;
	private long requestId;
	private VideoBasePageInfo concertInfo;
    private String concertParam1;
	private int concertParam2;
	private int concertParam3;
	private String concertParam4;
	private String concertParam5;
	private String concertParam6;
	private String concertParam7;
	private String concertParam8;
	private String concertParam9;
	private String concertParam10;
	private String concertParam11;
	
	public MVConcertTask(Context context,String concertParam1,int concertParam2,int concertParam3,String concertParam4,
    		             String concertParam5,String concertParam6,String concertParam7,String concertParam8,
    		             String concertParam9,String concertParam10,String concertParam11,long requestId,PageInfoLongListener callback){
		this.context = context;
		this.requestId = requestId;
		this.concertParam1 = concertParam1;
		this.concertParam2 = concertParam2;
		this.concertParam3 = concertParam3;
		this.concertParam4 = concertParam4;
		this.concertParam5 = concertParam5;
		this.concertParam6 = concertParam6;
		this.concertParam7 = concertParam7;
		this.concertParam8 = concertParam8;
		this.concertParam9 = concertParam9;
		this.concertParam10= concertParam10;
		this.concertParam11= concertParam11;
		this.callback = callback;
	}
	
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			// The builder takes the values in a different order than the constructor: string
			// parameters 1 and 4 to 9 come first, then the int parameters 2 and 3, then 10 and 11.
			// Keep this mapping when adding or reordering values.
			String ConcertURL = ApiUrlBuilder.getInstance(context).getMVConcertURL(concertParam1, concertParam4, concertParam5, 
					concertParam6, concertParam7, concertParam8, concertParam9, concertParam2, concertParam3,concertParam10,concertParam11);
			LogUtil.d("AsyncMVConcert:", ConcertURL);
			result = HttpUtil.getConnection(ConcertURL);
			if (result == null) {
				result = "fail";
			} else {
				concertInfo = MusicParser.parseData(result); 
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * Results "error" and "fail" both give the listener null; any other string, the raw body,
	 * gives concertInfo.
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
				callback.back(concertInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
