/*
 * Fetches the current programme guide for one channel, identified by both id and name. It parses
 * the reply with CurrentChannelEpgParser and gives the resulting CurrentChannelEpgPageInfo to the
 * CurrentChannelEpgListener. The background step returns "fail" for a null body, "error" for any
 * exception and the body otherwise. deliverResult maps the first two to null and the body case to
 * the parsed page.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.CurrentChannelEpgListener;
import com.obvivex.video.entities.lib.CurrentChannelEpgPageInfo;
import com.obvivex.video.parse.CurrentChannelEpgParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class CurrentChannelEpgTask extends BaseAsyncTask {

	private Context context;
	private CurrentChannelEpgListener callback;
	/**
	 * Written by fetchInBackground and read by deliverResult; it is null unless parsing succeeded.
	 */
	private CurrentChannelEpgPageInfo channelInfo;
	private String channelId;
	private String channelName;

	public CurrentChannelEpgTask(Context context, String channelId,String channelName, CurrentChannelEpgListener call) {
		this.context = context;
		this.channelId = channelId;
		this.channelName = channelName;
		this.callback = call;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getCurrentChannelEpgURL(channelId,channelName);
			LogUtil.d("AsyncCurrentChannelEpgURL:", url);
			result = HttpUtil.getConnection(url);
			if (result == null) {
				result = "fail";
			} else {
				channelInfo = CurrentChannelEpgParser.parseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// The cancellation check comes first, so a cancelled task makes no callback at all.
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(channelInfo);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
