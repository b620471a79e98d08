/*
 * Fetches the online programme list for a channel and date and parses it with
 * LiveCurrentPageParser. Besides returning the page to the PageInfoLongListener, it publishes the
 * page's online infos to the static AppPreferences.homeOnlineInfo and caches the raw body through
 * CacheStore. requestId is sent back with every callback, whether or not the fetch succeeded.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.LiveCurrentPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

public class HotOnlineTask extends BaseAsyncTask{
	private PageInfoLongListener callback;
	private Context context;
	private VideoBasePageInfo onlinePage;
	private String channelId;
	/**
	 * Echoed unchanged in each callback; the task reads it nowhere else.
	 */
	private long requestId;
    private String date;
	
	public HotOnlineTask(Context context,String channelId,String date,long requestId,PageInfoLongListener callback){
		this.callback = callback;
		this.context = context;
		this.channelId=channelId;
		this.requestId = requestId;
        this.date = date;
	}
	
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getHotOnlineEpg(channelId,date);
			if(result == null){
				LogUtil.d("AsyncGetOnline:", url);
				result = HttpUtil.getConnection(url);
			}
			if(result == null){
				result = "fail";
			}else{
			    // The steps run in order: the shared AppPreferences field, then onlinePage, then
			    // the cache write under "hotonlive". If a later step throws, the shared field
			    // keeps its new value while the callback gets null.
			    AppPreferences.homeOnlineInfo = LiveCurrentPageParser.JsonParseData(result).getmOnlineInfos();
			    onlinePage = LiveCurrentPageParser.JsonParseData(result);
			    //缓存数据
			    CacheStore.write(context,"hotonlive", result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if(!isCancelled()){
			if ("error".equals(result)) {
				callback.back(null,requestId);
			} else if ("fail".equals(result)) {
				callback.back(null,requestId);
			} else {
				callback.back(onlinePage,requestId);
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
	
	
}
