/*
 * Downloads the channel category list, stores the parsed columns in the static field
 * ChannelData.channelColumns, then tells a BooleanListener whether that worked. The callback
 * carries only true or false; the data itself is read from that static field.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.parser.ChannelColumnParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

/**
 * 频道分类表
 */
public class ChannelCategoryTask extends BaseAsyncTask {

	private BooleanListener callback;
	private Context context;

	public ChannelCategoryTask(Context context, BooleanListener callback) {
		this.context = context;
		this.callback = callback;

	}

	@Override
	protected String runInBackground(String... arg0) {
		// The URL is built outside the try block, so an exception from the builder is not turned
		// into "error" and leaves runInBackground.
		String channelCategoryURL = ApiUrlBuilder.getInstance(context)
				.getChannelCategory();
		String result = null;
		try {
			LogUtil.d("AsyncGetChannerlCategory:", channelCategoryURL);
			result = HttpUtil.getConnection(channelCategoryURL);
			if (result == null) {
				result = "fail";
			} else {
				ChannelData.channelColumns = ChannelColumnParser
						.jsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载	
			if ("error".equals(result)) {// 网络异常
				callback.back(false);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(false);
			} else {
				// 显示内容
				callback.back(true);
			}
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
