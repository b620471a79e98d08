/*
 * Loads topic results for one keyword into a ListView, one page at a time. The constructor wires
 * up the adapter and scroll listener and requests the first page. PagedScrollListener then calls
 * nextPage as the list nears its end. Each request's PagedListCallback writes its results back
 * into the shared fields here: items, pageInfo, loading and totalRecords. A timestamp stored with
 * each request lets the callback discard replies to older requests.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.adapter.ClassificationTopicAdapter;
import com.obvivex.video.entities.lib.TopicInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.TopicVideoTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class PagedListLoader {

	String totalRecords;
	/**
	 * Number of items asked for per request; the scroll listener also uses it as its threshold for
	 * fetching more.
	 */
	int pageSize = 10;
	VideoBasePageInfo pageInfo;
	boolean loading;
	ClassificationTopicAdapter adapter;
	ArrayList<TopicInfo> items = new ArrayList<TopicInfo>();
	private ListView listView;
	RelativeLayout emptyView;
	RelativeLayout errorView;
	/**
	 * Timestamp of the latest request; the callback ignores replies that carry a different value.
	 */
	public long currentTime;
	ProgressBar progressBar;
	/**
	 * Number of the last page requested; requestPage increments it before each request, so the
	 * first request asks for page 1.
	 */
	private int pageIndex = 0;
	private String keyword = "";
	private Context context;

	/**
	 * create an instance to load paged topic results into a list view
	 * 
	 * @param context
	 *            the context the list view will be a part of
	 * @param prog
	 *            the progress bar shown while the first page loads
	 * @param key
	 *            the name to request topics for
	 */
	public PagedListLoader(Context context, ProgressBar prog, ListView listView, String key, RelativeLayout empty, RelativeLayout error) {
		this.context = context;
		this.progressBar = prog;
		this.keyword = key;
		this.listView = listView;
		this.emptyView = empty;
		this.errorView = error;
		// Loading starts in the constructor, so the list view and progress bar must be non-null
		// when it is called.
		loadData();
	}

	private void requestPage(boolean reset, String name) {
		if (reset) {
			this.pageIndex = 0;
			items.clear();
			// Clearing items and pushing the empty list to the adapter blanks the list before the
			// new first page arrives.
			adapter.setData(items);
			this.progressBar.setVisibility(View.VISIBLE);
		}
		currentTime = System.currentTimeMillis();
		// Page number and size are sent as strings; right after a reset, pageIndex goes from 0 to
		// 1, so "1" and "10" are sent.
		TopicVideoTask videoTask = new TopicVideoTask(context, name, ++pageIndex + "", pageSize + "", currentTime, new PagedListCallback(this, reset));
		videoTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void initListeners() {
		this.listView.setOnScrollListener(new PagedScrollListener(this));
	}

	public void loadData() {
		adapter = new ClassificationTopicAdapter(this.context);
		this.listView.setAdapter(adapter);
		initListeners();
		requestPage(true, this.keyword);
	}

	public void nextPage() {
		// A null pageInfo means no page has come back yet, so a request is still allowed.
		// Otherwise loading continues only while currentPage is below totalPage: 3 of 5 proceeds,
		// 5 of 5 stops.
		if (pageInfo == null || (Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage()))) {
			// Set before the request so further scroll events don't send duplicates; the callback
			// clears it again.
			loading = true;
			requestPage(false, this.keyword);
		}
	}
}
