/*
 * Runs a paged keyword search in the background. doInBackground builds the search URL from page,
 * pageSize, keyword and area, fetches it, and parses the reply into a VideoBasePageInfo.
 * handleResult then notifies the collaborators that were supplied: the optional raw-text listener,
 * the required page callback tagged with requestTime, and the optional grid whose refresh it
 * completes.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class SearchTask extends BaseAsyncTask{

	/**
	 * This listener is optional and receives the raw JSON reply text, before callback is called.
	 */
	private StringCallback listener;
	/**
	 * Required by every constructor; it always receives the page, or null, together with
	 * requestTime.
	 */
	private PageInfoLongListener callback;
	private Context context;

	// 根据词查询videos
	private int page;
	private int pageSize;
	private String keyword;
	private String area;
	private VideoBasePageInfo result;
	/**
	 * Passed back unchanged on every callback, so the receiver can match a reply to the request
	 * that produced it.
	 */
	private long requestTime;
	/**
	 * Set only by the first constructor. When present, its refresh indicator is completed after a
	 * successful reply.
	 */
	private PullToRefreshGridView gridView;

	public SearchTask(Context context, int page, int pageSize, String keyword,
			String area, long requestTime,PullToRefreshGridView gridView,StringCallback listener,
			PageInfoLongListener callback) {
		this.page = page;
		this.pageSize = pageSize;
		this.keyword = keyword;
		this.area = area;
		this.requestTime = requestTime;
		this.context = context;
		this.listener = listener;
		this.callback = callback;
		this.gridView = gridView;
	}
	
	/**
	 * Same as the first constructor but without a grid, so gridView stays null and no refresh
	 * completion happens.
	 */
	public SearchTask(Context context, int page, int pageSize, String keyword,
			String area, long requestTime, StringCallback listener, PageInfoLongListener callback) {
		this.page = page;
		this.pageSize = pageSize;
		this.keyword = keyword;
		this.area = area;
		this.requestTime = requestTime;
		this.context = context;
		this.listener = listener;
		this.callback = callback;
	}

	/**
	 * Only the page callback is set here; listener and gridView stay null, and handleResult checks
	 * both before using them.
	 */
	public SearchTask(Context context, int page, int pageSize, String keyword,
			String area, long requestTime, PageInfoLongListener callback) {
		this.page = page;
		this.pageSize = pageSize;
		this.keyword = keyword;
		this.area = area;
		this.requestTime = requestTime;
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {
		String getUrl = null;
		String result;
		try {
			getUrl = ApiUrlBuilder.getInstance(context).getSearchURL(page, pageSize, keyword,
					area);
			result = HttpUtil.getConnection(getUrl);
			if (result == null) {
				result = "fail";
			} else {
				// The parsed page goes into the field this.result; the local result keeps the raw
				// text, which is returned as the status.
				this.result = VideoPageParser.JsonParseData(result);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			result = "error";
		}

		return result;
	}
	
	protected void handleResult(String result){
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				// On "error" or "fail" only callback is told, with a null page; listener and
				// gridView are not touched.
				callback.back(null, requestTime);
			} else if ("fail".equals(result)) {
				callback.back(null, requestTime);
			} else {
				// The raw reply reaches listener first, then the parsed page goes to callback, and
				// the grid refresh is completed last.
				if (listener!=null) {
					listener.back(result);
				}
				callback.back(this.result, requestTime);
				if (gridView!=null) {
					gridView.onRefreshComplete();
				}
			}
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}

}
