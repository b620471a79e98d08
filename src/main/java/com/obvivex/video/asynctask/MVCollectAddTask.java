/*
 * Adds one MV to the signed-in user's favourites on the server and, once the server confirms it,
 * to the local favourites table. runInBackground needs a stored token; without one it returns
 * "error" before any request is made. The parsed reply is kept in addResult. handleResult, which
 * onPostExecute calls with the background result, delivers it through ObjectBackListener.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 添加MV收藏任务
 */
public class MVCollectAddTask extends BaseAsyncTask{

	private Context context;
	private ObjectBackListener callback;
	private ResponseStatus addResult;
	private MvCollectDao collectStore;
	private String mvId;
	private long requestTime;
	
	public MVCollectAddTask(Context context, String mvId, long requestTime
			,ObjectBackListener callback){
		this.context = context;
		this.callback = callback;
		this.mvId = mvId;
	}
	
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			String token = AppPreferences.getSharedPreferences(context, "token");
			if(!TextUtils.isEmpty(token)){
				String MVCollectAddURL = ApiUrlBuilder.getInstance(context).getMVCollectAddURL(token, mvId);
				LogUtil.d("AsyncMVCollectAdd:", MVCollectAddURL);
				
				result = HttpUtil.getConnection(MVCollectAddURL);
				if (result == null) {
					result = "fail";
				} else {
					// The local table gains mvId only when the server reports success (code
					// "SCC_002"). A parse exception skips the insert.
					addResult = CommentInfoLoader.parseData(result);
					//缓存收藏列表
					if (addResult != null && "SCC_002".equals(addResult.getCode())) {
						collectStore = MvCollectDao.getIntance(context);
						collectStore.addMVCollect(mvId);
					}
				}
			}else{
				result = "error";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * Maps "error" (no token, or an exception) and "fail" (null response) to a null callback. Any
	 * other string is the raw response body and delivers addResult, which may still carry a
	 * non-success code. Nothing is delivered once the task is cancelled.
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			if ("error".equals(result)) {// 网络异常
				callback.onBack(null);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.onBack(null);
			} else {
				// 显示内容
				callback.onBack(addResult);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
