/*
 * Loads the detail record of one video, chosen by videoId and sourceId, and reports it to a
 * VideoDetailInfoListener. fetchInBackground requests the URL built by ApiUrlBuilder, parses the
 * body into detail and returns the body, "fail" for a null body or "error" for any exception.
 * deliverResult turns both markers into a null callback.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.VideoDetailInfoListener;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.parse.VideoDetailParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class GetVideoDetailTask extends BaseAsyncTask {

	private Context				context;	
	private VideoDetailInfo		detail;
	private String videoId;
	private String sourceId;
	private VideoDetailInfoListener callback;
	
	
	public GetVideoDetailTask(Context context,String videoId,String sourceId,VideoDetailInfoListener callback){
		this.context     = context;
		this.videoId     = videoId;
		this.sourceId    = sourceId;
		this.callback    = callback;
	}
	 
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			ApiUrlBuilder builder = ApiUrlBuilder.getInstance(context);
			String url = builder.getVideoDetail(videoId,sourceId);
			LogUtil.d("AsyncGetVideoDetail:", url);
			if (0 == 0) {
				result  = HttpUtil.getConnection(url);
			}
			if (result == null) {
				result = "fail";
			} else {
				detail = VideoDetailParser.parseData(result);
				// If the parser returned null, toString throws here and the catch turns the result
				// into "error", so the listener gets null.
				LogUtil.d("detailInfo", detail.toString());
			}
		} catch(Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		// A cancelled task never calls the listener, not even with null.
		if(!isCancelled()){
			if("error".equals(result)){
				callback.back(null);
			}else if("fail".equals(result)){
				callback.back(null);
			}else{
				callback.back(detail);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
}
