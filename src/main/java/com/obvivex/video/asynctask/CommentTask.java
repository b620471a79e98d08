/*
 * Loads one page of comments for a video. ApiUrlBuilder builds the URL from the paging,
 * comment-type, video and column parameters, HttpUtil fetches it, and CommentPageParser turns the
 * body into a CommentPageInfo. deliverResult then hands that page to the CommentPageListener,
 * provided the task was not cancelled, or null when the fetch returned nothing or threw.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.CommentPageListener;
import com.obvivex.video.entities.lib.CommentPageInfo;
import com.obvivex.video.parse.CommentPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class CommentTask extends BaseAsyncTask {
	private Context context;
	private CommentPageInfo commentPageInfo;
	private CommentPageListener callback;
	/**
	 * The paging and filter values are held as strings and forwarded to getCommentURL unchanged,
	 * in the order the constructor takes them.
	 */
	private String pageNo;
	private String pageSize;
	private String commentType;
	private String videoId;
	private String columnType;

	public CommentTask(Context context, String pageNo,String pageSize,String commentType,
			String videoId, String columnType, CommentPageListener call) {
		this.context = context;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.commentType = commentType;
		this.videoId = videoId;
		this.columnType = columnType;
		this.callback = call;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String urlTest = "http://203.0.113.10:8080/TV_API/api/v1/video/comments.json?appKey=YOUR_APP_KEY&appScrect=YOUR_APP_SECRET&columnType="+columnType+"&videoId="+videoId+"&pageNo="+pageNo+"&pageSize="+pageSize+"&commentType="+commentType;
			String url = ApiUrlBuilder.getInstance(context).getCommentURL(pageNo, pageSize, commentType, videoId, columnType);
			LogUtil.d("AsyncGetComment:", url);
			result = HttpUtil.getConnection(url);
			if (result == null) {
				result = "fail";
			} else {
				commentPageInfo = CommentPageParser.parseData(result);
				// If the parser returns null, this toString call throws; the catch turns that into
				// "error" and a null callback.
				LogUtil.d("commentPageInfo", commentPageInfo.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// A cancelled task never calls back, not even with null.
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(commentPageInfo);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}

}
