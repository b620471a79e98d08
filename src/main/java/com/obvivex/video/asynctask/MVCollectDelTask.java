/*
 * Removes one MV, or all of them, from the user's server favourites and mirrors the change in the
 * local table once the server confirms it. runInBackground reads the token, builds the delete URL
 * from mvId and deleteAll, and parses the reply into deleteResult. handleResult, reached through
 * onPostExecute, passes that result or null to the listener.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.storage.AppLog;
import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 删除MV收藏任务
 */
public class MVCollectDelTask extends BaseAsyncTask{

	private Context context;
	private ObjectBackListener callback;
	private ResponseStatus deleteResult;
	private MvCollectDao collectStore;
	private String mvId;
	private String deleteAll;
	
	public MVCollectDelTask(Context context, String mvId, String deleteAll
			, ObjectBackListener callback){
		this.context = context;
		this.callback = callback;
		this.mvId = mvId;
		this.deleteAll = deleteAll;
		
	}
	
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			String token = AppPreferences.getSharedPreferences(context, "token");
			if(!TextUtils.isEmpty(token)){
				String MVCollectDelURL = ApiUrlBuilder.getInstance(context).getMVCollectDelURL(token, mvId, deleteAll);
				AppLog.debug("AsyncMVCollectDel:" + MVCollectDelURL);
				
				result = HttpUtil.getConnection(MVCollectDelURL);
				if (result == null) {
					result = "fail";
				} else {
					// The local table is changed only when the server reports success (code
					// "SCC_002"). A parse exception leaves the table unchanged.
					deleteResult = CommentInfoLoader.parseData(result);

					//缓存收藏列表
					if (deleteResult != null && "SCC_002".equals(deleteResult.getCode())) {
						collectStore = MvCollectDao.getIntance(context);
						// Only the exact string "1" clears the whole local table; any other value
						// deletes just mvId. A null deleteAll makes this equals call throw after a
						// successful reply, so the result becomes "error" and the table is left
						// unchanged.
						if(deleteAll.equals("1")){
							collectStore.clearAllData();
						}else{
							collectStore.delectBySelectId(mvId);
						}
					}
				}
			}else{
				AppLog.debug("AsyncMVCollectDel - Token is null !");
				result = "error";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * A null callback argument means no token, an exception or a null response; otherwise
	 * deleteResult is passed on, whatever code it carries.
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
				callback.onBack(deleteResult);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
