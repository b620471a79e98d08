/*
 * Fetches the user's MV favourites, either one page or the complete list, and hands the parsed
 * page info with a request id to a listener. The constructor fixes the mode: the paged one sets
 * allCollect false and stores paging values, while the two-argument one sets it true. In full mode
 * the reply also rebuilds the local favourites table, so after each successful full fetch the
 * table matches the server list.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.parse.CollectListParser;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 获取MV收藏信息任务
 */
public class MVCollectTask extends BaseAsyncTask{

	private Context context;
	private PageInfoLongListener callback;
	private VideoBasePageInfo collectInfo;
	private int pageNo;
	private int pageSize;
	private long requestId;
	private boolean allCollect = false;
	
	public MVCollectTask(Context context,int pageNo, int pageSize, long requestId
			, PageInfoLongListener callback){
		this.context = context;
		this.requestId = requestId;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.callback = callback;
		this.allCollect = false;
	}
	
	/**
	 * Full-list mode leaves pageNo, pageSize and requestId at their default of zero, so the
	 * listener receives 0 as the request id.
	 */
	public MVCollectTask(Context context, PageInfoLongListener callback){
		this.context = context;
		this.callback = callback;
		this.allCollect = true;
	}
	
	@Override
	protected String runInBackground(String... params) {
		String result;
		try {
			String token = AppPreferences.getSharedPreferences(context, "token");
			if(!TextUtils.isEmpty(token)){
				String collectURL = "";
				if(allCollect){
					collectURL = ApiUrlBuilder.getInstance(context).getMVCollectAllURL(token);
				}else{
					collectURL = ApiUrlBuilder.getInstance(context).getMVCollectURL(token, pageNo, pageSize);
				}
				LogUtil.d("AsyncMVCollect:", collectURL);
				
				result = HttpUtil.getConnection(collectURL);
				if (result == null) {
					result = "fail";
				} else {
					if(allCollect){
						collectInfo = CollectListParser.parseData(result);
						//缓存完整的收藏列表
						MvCollectDao.getIntance(context).clearAllData();
						for(String mvId : collectInfo.getCollectAllList()){
							MvCollectDao.getIntance(context).addMVCollect(mvId);
						}
					}else{
						collectInfo = MusicParser.parseData(result); 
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

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			if ("error".equals(result)) {// 网络异常
				callback.back(null, requestId);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(null, requestId);
			} else {
				// 显示内容
				callback.back(collectInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
