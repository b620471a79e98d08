/*
 * Requests people-related recommendations for a video through
 * ApiUrlBuilder.getRecommendPeopleRelated, using video, source, column type and channel. It parses
 * the reply with VideoPageParser into the same VideoBasePageInfo type that RecommendItiTask uses.
 * The page is returned to a PageInfoLongListener together with the caller's requestId, or null on
 * a null body or an exception.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class RecommendPeopleTask extends BaseAsyncTask{
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String sourceId;
	private String videoId;
	private String columnType;
	private String channelId;
	private PageInfoLongListener callback;
	private long requestId;
	
	/**
	 * The arguments are stored unchanged; videoId comes before sourceId here and in the call to
	 * the URL builder.
	 */
	public RecommendPeopleTask(Context context,String videoId,String sourceId,
			String columnType,String channelId,long requestId, PageInfoLongListener call){
		this.context=context;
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
			String url = ApiUrlBuilder.getInstance(context).getRecommendPeopleRelated(videoId, sourceId, columnType,channelId);
			if(result == null){
				LogUtil.d("AsyncGetVideoDetail:", url);
				result = HttpUtil.getConnection(url);
			}
			if(result==null){
				result = "fail";
			}else{
				// Any parser exception is caught below and reported as "error", which gives the
				// listener a null page.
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
