/*
 * Requests the URL that getDelBehaviorURL builds from behaviour type, video, user, source and an
 * extra params string, then reads the responseStatus member of the reply. The parsed
 * ResponseStatus goes to the PlayerCollectionListener unless the task was cancelled, or null when
 * the fetch fails or throws.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class DelBehaviorTask extends BaseAsyncTask {
	private Context context;
	private String userId;
	private String videoId;
	private String sourceId;
	private String behaviorType;
	/**
	 * An extra value passed through to the URL builder. The varargs argument of fetchInBackground
	 * has the same name, so the field is read as this.params.
	 */
	private String params;
	PlayerCollectionListener callback;
	private ResponseStatus behaviorResult;

	public DelBehaviorTask(Context context, String userId, String videoId,
			String sourceId, String behaviorType, String params,PlayerCollectionListener callback) {
		this.context = context;
		this.userId = userId;
		this.videoId = videoId;
		this.sourceId = sourceId;
		this.behaviorType = behaviorType;
		this.params = params;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getDelBehaviorURL(behaviorType, videoId, userId, sourceId, this.params);
			LogUtil.d("AsyncDelBehavioral:", url);
			result = HttpUtil.getConnection(url);
			if (result == null) {
				result = "fail";
			} else {
				// fastjson parses the body twice. The first pass makes a generic object so the
				// "responseStatus" member can be pulled out as a string; the second turns that
				// string into a ResponseStatus. A body that is not valid JSON throws and becomes
				// "error".
				behaviorResult = JSON.parseObject(JSON.parseObject(result).getString("responseStatus"), ResponseStatus.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if(!super.isCancelled()){
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(behaviorResult);
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
}
