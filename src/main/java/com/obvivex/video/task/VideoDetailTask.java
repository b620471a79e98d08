/*
 * Fetches the details of a topic for a video. doInBackground asks ChannelDatabase for a URL built
 * from userId, token, videoId and topicId, GETs it and parses the body with TopicListParser into
 * detail. deliverResult then gives the TopicDetailsListener detail, or null for the "fail" and
 * "error" markers, and skips the call when the task is cancelled.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.TopicDetailsListener;
import com.obvivex.video.entities.TopicPageResult;
import com.obvivex.video.parser.TopicListParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class VideoDetailTask extends BaseAsyncTask {

	private String userId;
    private String token;
    private String videoId;
    private String topicId;
	private Context context;
	/**
	 * Filled by the background run and read only in deliverResult's success branch.
	 */
	private TopicPageResult detail;
	private TopicDetailsListener callback;
	
	public VideoDetailTask(Context context, String userId,String token,String videoId,String topicId,TopicDetailsListener callback) {
		this.context = context;
    	this.topicId = topicId;
		this.userId = userId;
		this.token = token;
		this.videoId = videoId;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			String url = ChannelDatabase.getInstance(context).getTopicDetails(userId, token, videoId,topicId);
			
			if (result == null) {
				LogUtil.d("AsyncGetVideoDetail:", url);
				result = HttpUtil.getConnection(url);
			}

			if(result == null){
				result = "fail"; 		       
		    }else {
		    	detail = TopicListParser.jsonParseData(result);
		    	// A null parse result throws at toString and reaches the listener as null through
		    	// the "error" path.
		    	LogUtil.d("topicDetailsPageInfo", this.detail.toString());
		    }		
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		// super.onPostExecute runs before the cancel check, so the base class sees every result
		// even when the listener is skipped.
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.back(detail);
			}
		}
	}

}
