/*
 * Pages user entries from TopUserTask into an AttentionFriendAdapter on a list view. Construction
 * binds the adapter, requests page 1 and installs the scroll and click listeners.
 * LoadMoreScrollListener calls nextPage near the end of the list, and MostDataCallback appends
 * each result to items and clears loadingMore.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.adapter.AttentionFriendAdapter;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.task.TopUserTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class ListDataLoader {

	Context context;
	ProgressBar loadingBar;
	private ListView listView;

	/**
	 * Number of the last page requested. loadMostData pre-increments it, so the first request asks
	 * for page 1.
	 */
	private int page = 0;
	int pageSize = 10;
	String totalRecords;

	ArrayList<UserInfo> items = new ArrayList<UserInfo>();
	VideoPage pageData;
	AttentionFriendAdapter adapter;
	boolean loadingMore;
	private String typeId = "";

	public ListDataLoader(Context context, ProgressBar loadingBar,
			ListView listView, String typeId) {
		this.context = context;
		this.loadingBar = loadingBar;
		this.listView = listView;
		this.typeId = typeId;

		setupAdapter();

	}

	private void setupAdapter() {

		adapter = new AttentionFriendAdapter(context);

		listView.setAdapter(adapter);

		loadMostData(true);
		initListeners();
	}

	public void initListeners() {

		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		listView.setOnItemClickListener(new FriendsDetailsClickListener(this));
	}

	public void loadMostData(boolean reset) {

		if (reset) {
			page = 0;
			items.clear();
			adapter.setData(items);
			loadingBar.setVisibility(View.VISIBLE);
		}
		
		new TopUserTask(context, ++page, pageSize, typeId, new MostDataCallback(this, reset))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {
		// Loads more while no page has arrived yet or the reported current page is below the
		// total; for example, current "2" of "3" loads page 3. Both values are parsed with
		// Integer.parseInt.
		if (pageData == null
				|| (Integer.parseInt(pageData.getCurrentPage())) < (Integer
						.parseInt(pageData.getTotalPage()))) {
			loadingMore = true;
			loadMostData(false);
		}
	}
}
