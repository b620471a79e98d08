/*
 * Fetches recommendations for a video from the URL that ApiUrlBuilder.getRecommendIti builds from
 * video, source, column type and channel. It parses the reply with VideoPageParser and passes the
 * VideoBasePageInfo, with the caller's requestId, to a PageInfoLongListener. A null body becomes
 * "fail" and an exception becomes "error"; both reach the listener as a null page with the same
 * requestId.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class RecommendItiTask extends BaseAsyncTask{
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String sourceId;
	private String videoId;
	private String columnType;
	private String channelId;
	private PageInfoLongListener callback;
	/**
	 * Not part of the request; it is only handed back with each callback, whatever the outcome.
	 */
	private long requestId;
	
	public RecommendItiTask(Context context,String videoId,String sourceId,
			String columnType,String channelId,long requestId, PageInfoLongListener call){
		this.context = context;
		this.videoId = videoId;
		this.sourceId = sourceId;
		this.columnType = columnType;
		this.channelId= channelId;
		this.requestId = requestId;
		this.callback = call;
	}
	
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getRecommendIti(videoId, sourceId, columnType,channelId);
			LogUtil.d("AsyncGetRecommendIti:", url);
			result = HttpUtil.getConnection(url);
			if(result==null){
				result = "fail";
			}else{
				pageInfo = VideoPageParser.JsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// Skipped entirely after cancellation, so the listener then hears nothing for this
		// requestId.
		if(!isCancelled()){
			if ("error".equals(result)) {
				callback.back(null,requestId);
			} else if ("fail".equals(result)) {
				callback.back(null,requestId);
			} else {
				callback.back(pageInfo,requestId);
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
	

}
