/*
 * Fetches a page of information items for a column, source and video at a given page number. It
 * parses the reply with HotVideoParser and returns the VideoBasePageInfo, tagged with the caller's
 * requestId, to a PageInfoLongListener. The two constructors differ only in whether a
 * PullToRefreshGridView is attached; when one is, a successful load also calls its
 * onRefreshComplete.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.HotVideoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class InformationTask extends BaseAsyncTask{

	private PageInfoLongListener callback;
	/**
	 * Returned unchanged with each callback, on success and on failure.
	 */
	private long requestId;
	private String sourceId;
	private String pageNo;
	private String videoId;
	private Context context;
	private VideoBasePageInfo infoPage;
	private String columnId;
	/**
	 * Null when the task is built with the first constructor; deliverResult checks for that before
	 * using it.
	 */
	private PullToRefreshGridView refreshView;
	
	public InformationTask(Context context,String columnId,String sourceId,String videoId,String pageNo,long requestId,PageInfoLongListener callback){
		this.callback = callback;
		this.columnId = columnId;
		this.context = context;
		this.videoId=videoId;
		this.pageNo=pageNo;
		this.requestId = requestId;
		this.sourceId = sourceId;
	}
	
	public InformationTask(Context context,String columnId,String sourceId,String videoId,String pageNo,long requestId,
			PullToRefreshGridView refreshView,PageInfoLongListener callback){
		this.callback = callback;
		this.columnId = columnId;
		this.context = context;
		this.videoId = videoId;
		this.pageNo = pageNo;
		this.requestId = requestId;
		this.sourceId = sourceId;
		this.refreshView = refreshView;
	}
	
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getInformation(columnId,sourceId,videoId,pageNo);
			LogUtil.d("AsyncGetInformation:", url);
			result = HttpUtil.getConnection(url);
			if(result == null){
				result = "fail";
			}else{
				// HotVideoParser.JsonParseData turns the body into infoPage; if it throws, the
				// status becomes "error".
				infoPage = HotVideoParser.JsonParseData(result);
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
			}else {
				// The listener is called before the refresh view is told that the refresh is
				// complete.
				callback.back(infoPage,requestId);
				// Only the success branch reaches this line; on "error" or "fail",
				// onRefreshComplete is not called.
				if(refreshView != null)
					refreshView.onRefreshComplete();
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}

}
