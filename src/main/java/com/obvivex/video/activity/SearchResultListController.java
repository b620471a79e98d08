/*
 * Loads search results page by page into a grid. loadSearchData starts a SearchTask for the next
 * page and stamps it with a request id, SearchResultCallback applies the reply, and
 * SearchResultScrollListener calls nextPage at the grid's end. The loading flag, page info, item
 * list and request id are shared with those two classes.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.SearchTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class SearchResultListController {
	private Context context;
	ProgressBar progressBar;
	private GridView gridView;
	RelativeLayout errorLayout;
	RelativeLayout emptyLayout;
	VideoBasePageInfo pageInfo;

	ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();

	VideoListAdapter2 adapter;

	long requestId;
	boolean loading;

	String totalRecords;

	private int currentPage = 0;
	private int pageSize = 9;
	private String keyword = "";
	private String category = "";

	public SearchResultListController(Context context, ProgressBar progressBar, GridView gridView,
			RelativeLayout errorLayout,RelativeLayout emptyLayout) {
		this.context = context;
		this.progressBar = progressBar;
		this.gridView = gridView;
		this.errorLayout = errorLayout;
		this.emptyLayout = emptyLayout;
		initListeners();
	}

	public void initListeners() {
		adapter = new VideoListAdapter2(this.context, "");
		gridView.setAdapter(adapter);
		
		gridView.setOnScrollListener(new SearchResultScrollListener(this));
	}

	public void loadSearchData(boolean refresh, String keyword, String category) {

		this.keyword = keyword;
		this.category = category;

		if (refresh) {
			// A refresh restarts the page count, empties the grid and shows the progress bar.
			currentPage = 0;
			items.clear();
			adapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}

		this.requestId = System.currentTimeMillis();
		// Pages are 1-based: after a refresh the pre-increment requests page 1, and the next call
		// requests page 2, with 9 results each.
		new SearchTask(this.context, ++currentPage, pageSize, keyword, category, requestId, new SearchResultCallback(this,refresh))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {

		// Both page values must be numeric strings, since parseInt throws otherwise. Example:
		// current "2" of total "3" loads again, while "3" of "3" stops.
		if (null == pageInfo || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
			loading = true;
			loadSearchData(false, keyword, category);
		}

	}
}
