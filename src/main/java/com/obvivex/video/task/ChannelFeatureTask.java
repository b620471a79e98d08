/*
 * Downloads the feature data for one channel on a background thread and publishes the parsed
 * result into the static map ChannelData.channelFeatureHashMap instead of returning it. The
 * callback only learns whether this worked: deliverResult sends true for a body that was
 * downloaded and parsed, and false for "fail" or "error", unless the task was cancelled.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.parser.ChannelFeatureParser;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Description:异步获取频道特色信息的任务
 */
public class ChannelFeatureTask extends BaseAsyncTask {
	private BooleanListener callback;
	private String channelId;
	private Context context;
	public ChannelFeatureTask(Context context,String channelId,BooleanListener callback) {
		this.callback = callback;
		this.channelId = channelId;
		this.context = context;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getChannelFeature(channelId);
			LogUtil.d("AsyncGetChannelFeature:", url);
			content = HttpUtil.getConnection(url);
		    if (content == null) {
		    	content = "fail";
		    }
		    else {
		    	// This static state is shared and written from the background thread. It is
		    	// replaced only when a body was downloaded and parsed, so after a failure the
		    	// previous map stays.
		    	ChannelData.channelFeatureHashMap = ChannelFeatureParser.jsonParseData(content);
		    }		
		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}		
		return content;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()){
			if ("error".equals(result))
				callback.back(false);
			else if ("fail".equals(result))
				callback.back(false);
			else
				callback.back(true);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
