/*
 * Fetches the friends' video page for three caller-supplied values, parses it with
 * FriendsPageParser into friendsInfo and reports it to a PageInfoListener. runInBackground returns
 * the body, "fail" or "error". handleResult, reached via onPostExecute, turns the two failure
 * strings into a null callback.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.callbacks.PageInfoListener;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.parser.FriendsPageParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

/**
 * 获取朋友视频任务
 */
public class FriendsTask extends BaseAsyncTask {

	private VideoPage friendsInfo;
	private PageInfoListener callback;
	private Context context;
	private String friendsParam1;
	private String friendsParam2;
	private String friendsParam3;
    
	public FriendsTask(Context context,String friendsParam1,String friendsParam2,String friendsParam3,PageInfoListener callback
			) {
		this.context = context;
	    this.friendsParam1 = friendsParam1;
		this.friendsParam2 = friendsParam2;
		this.friendsParam3=friendsParam3;
		this.callback = callback;	 
	}
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			String urlString = ApiUrlBuilder.getInstance(context).getFriendsURL(friendsParam1,friendsParam2,friendsParam3);
			LogUtil.d("AsyncGetFriends:", urlString);
			result = HttpUtil.getConnection(urlString);
			if (result == null) {
				result = "fail";
			} else {
				// Because friendsInfo.toString() is logged, a null parse result throws here and
				// becomes "error". A success result therefore always comes with a non-null
				// friendsInfo.
				friendsInfo = FriendsPageParser.parseData(result);
				LogUtil.d("fiendsPageInfo", friendsInfo.toString());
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
				callback.back(friendsInfo);
			}
		}
	}
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
