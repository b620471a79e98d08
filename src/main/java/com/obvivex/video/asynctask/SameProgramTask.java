/*
 * Looks up same-program entries for a video through ApiUrlBuilder.getOnlineSameProgram with video,
 * source and column type. It parses the body with OnlineEpgParser into an OnlineEpgPageInfo and
 * hands that to an OnlineEpgListener. A null body is reported as "fail" and any exception as
 * "error"; the listener receives null in both cases, unless the task was cancelled.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.OnlineEpgListener;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.parse.OnlineEpgParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class SameProgramTask extends BaseAsyncTask{
	private Context context;
	/**
	 * Filled only after a successful parse; deliverResult reads it in the success branch.
	 */
	private OnlineEpgPageInfo sameProgramInfo;
	private String videoId;
	private String sourceId;
	private String columnType;
	private OnlineEpgListener callback=null;
	
	public SameProgramTask(Context context,String videoId,String sourceId,
			String columnType,OnlineEpgListener call){
		this.context = context;
		this.videoId = videoId;
		this.sourceId = sourceId;
		this.columnType = columnType;
		this.callback = call;
	}
	
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getOnlineSameProgram(videoId, sourceId, columnType);
			if(result == null){
				LogUtil.d("AsyncGetOnlineSameProgram:", url);
				result = HttpUtil.getConnection(url);
			}
			if(result == null){
				result = "fail";
			}else{
				// A body that parses is returned unchanged as the status string, which
				// deliverResult treats as success.
				sameProgramInfo = OnlineEpgParser.parseData(result);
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
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(sameProgramInfo);
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
