/*
 * Loads one page of filtered channel listings. fetchInBackground builds a URL from the channel id,
 * six filter values and a page number, downloads it and parses the body with VideoPageParser into
 * pageInfo. The returned string is the body, "fail" when the download gives null, or "error" on
 * any exception. On the UI thread, deliverResult gives callback the parsed page or null together
 * with the unchanged requestTime, unless the task was cancelled.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 异步得到电视剧，动漫，综艺，体育，新闻，纪录片，教育这几类筛选之后的数据
 * */
public class ChannelChildrenFilterTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String channelId, firstFilter, sixthFilter, fourthFilter, pageNo, fifthFilter, thirdFilter, secondFilter;
	private long requestTime;

	/**
	 * The parameters arrive with secondFilter before firstFilter, but the URL builder receives
	 * them in first-to-sixth order.
	 */
	public ChannelChildrenFilterTask(Context context, String channelId,
			String secondFilter, String firstFilter, String thirdFilter, String fourthFilter, String fifthFilter, String sixthFilter,
			String pageNo, long requestTime, PageInfoLongListener callback) {
		this.context = context;
		this.secondFilter = secondFilter;
		this.firstFilter = firstFilter;
		this.thirdFilter = thirdFilter;
		this.fourthFilter = fourthFilter;
		this.fifthFilter = fifthFilter;
		this.channelId = channelId;
		this.sixthFilter = sixthFilter;
		this.requestTime = requestTime;
		this.pageNo = pageNo;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context)
					.getChannelChildrenFilter(channelId, firstFilter, secondFilter, thirdFilter, fourthFilter, fifthFilter, sixthFilter,
							pageNo);
			LogUtil.d("AsyncGetChannelChildrenFilter:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// A parse exception is caught below, so the result becomes "error" and pageInfo
				// stays null.
				pageInfo = VideoPageParser.JsonParseData(content);
			}

		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}

		return content;
	}

	/**
	 * callback is invoked without a null check, so it must be set; "error" and "fail" both map to
	 * a null page.
	 */
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else
				callback.back(pageInfo, requestTime);
		}

	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
