/*
 * Fetches one page of hot items for a channel over HTTP and hands the parsed page to an
 * ObjectBackListener. fetchInBackground builds the URL from channelType, pageIndex and pageSize,
 * downloads and parses it into pageInfo, and returns the body, "fail" for a null body or "error"
 * for an exception. onPostExecute passes that string to deliverResult, which calls the listener
 * with pageInfo or with null.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.HotVideoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class GetHotNewsTask extends BaseAsyncTask {

	private Context					context;

	private int						pageIndex;

	private int						pageSize;

	/**
	 * Written only by fetchInBackground and read by deliverResult, so it stays null unless a body
	 * came back and was parsed.
	 */
	private VideoBasePageInfo       pageInfo;

	private String					channelType;

	private ObjectBackListener      callback;

	public GetHotNewsTask(Context context,String channelType, int pageIndex, int pageSize,ObjectBackListener callback) {
		this.context     = context;
		this.channelType = channelType;
		this.pageIndex   = pageIndex;
		this.pageSize    = pageSize;
		this.callback    = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try{
			ApiUrlBuilder builder = ApiUrlBuilder.getInstance(context);
			String url = builder.getHotNewsOrSportsURL(channelType, pageIndex,pageSize);
			if (0 == 0) {
				LogUtil.d("AsyncHotNewsOrSports:", url);
				result = HttpUtil.getConnection(url);
			}
			if (result == null) {
				result = "fail";
			} else {
				pageInfo = HotVideoParser.JsonParseData(result);
			}
		}catch(Exception e){
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void deliverResult(String result) {
		// Calls the base class's onPostExecute directly, not the override below, so this does not
		// loop back into this method.
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.onBack(null);
			} else if ("fail".equals(result)) {
				callback.onBack(null);
			} else {
				callback.onBack(pageInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
}
