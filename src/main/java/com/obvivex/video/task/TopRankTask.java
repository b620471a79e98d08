/*
 * Downloads ranking data for a channel, rank type, area and sort type in the background and parses
 * it with EpgPageParser into pageInfo. fetchInBackground returns the body, "fail" when the
 * download gives null, or "error" on an exception. On the UI thread, unless the task was
 * cancelled, deliverResult hands callback the parsed page or null along with the requestTime given
 * at construction. There is no refresh view to complete.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.EpgPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 得到排行榜信息
 * */
public class TopRankTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String channelId,  rankType , areaId, sortType;
	private long requestTime;

	public TopRankTask(Context context, String channelId, String rankType,
			String areaId, String sortType, long requestTime,
			PageInfoLongListener callback) {
		this.areaId = areaId;
		this.context = context;
		this.requestTime = requestTime;
		this.sortType = sortType;
		this.rankType = rankType;
		this.channelId = channelId;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getTopRank(
					channelId, rankType, areaId, sortType);
			LogUtil.d("AsyncGetChannelTopRank:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// A parse exception is caught below, turning the result into "error" and leaving
				// pageInfo null.
				pageInfo = EpgPageParser.JsonParseData(content);
			}

		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}

		return content;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			// "error" and "fail" both deliver a null page, and callback must be non-null because
			// it is called without a check.
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else{
				callback.back(pageInfo, requestTime);
			}
		}

	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
