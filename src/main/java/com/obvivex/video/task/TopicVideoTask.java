/*
 * Loads one page of videos under a topic within a channel. The URL comes from channel id, topic id
 * and page number, and the body is downloaded in the background and parsed into pageInfo.
 * fetchInBackground returns the body, "fail" for a null download, or "error" for an exception.
 * Unless the task was cancelled, deliverResult calls callback with the parsed page or null and the
 * stored requestTime. The VideoPageParser used here comes from the parser package, not the parse
 * package the channel tasks import, so the two are different classes.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Description:异步获取主题下的视频信息的任务
 */
public class TopicVideoTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private String channelId, topicId, pageNo;
	private VideoBasePageInfo pageInfo;
	private long requestTime;
	private Context context;

	public TopicVideoTask(Context context, String channelId, String topicId,
			String pageNo, long requestTime, PageInfoLongListener callback) {
		this.callback = callback;
		this.channelId = channelId;
		this.context = context;
		this.topicId = topicId;
		this.requestTime = requestTime;
		this.pageNo = pageNo;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context)
					.getChannelTopicVideoData(channelId, topicId, pageNo);
			LogUtil.d("AsyncGetChannelFeatureVideoData:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// Parsed with VideoPageParser (the topic page parser). An exception here yields "error" and leaves
				// pageInfo unset.
				pageInfo = VideoPageParser.JsonParseData(content);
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
			// callback is called without a null check, and "error" and "fail" both deliver a null
			// page.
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
