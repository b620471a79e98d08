/*
 * Loads pages of friends for the given keyword into a ListView. Construction sets the adapter,
 * requests page 1 and installs the listeners. GetFriendsTask runs on
 * AppPreferences.FULL_TASK_EXECUTOR and reports to PageLoadCallback2, which appends rows to
 * friends and stores pageInfo. ScrollPagingListener2 calls nextPage near the list end, and the
 * loading flag keeps it from firing again while a page is pending.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.adapter.AttentionFriendAdapter;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.task.GetFriendsTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class FriendListLoader {

	ProgressBar loadingBar;
	private ListView listView;
	Context context;
	AttentionFriendAdapter adapter;
	private int page = 0;
	boolean loading;
	String totalRecords;
	/**
	 * Rows left from the first visible row to the end that trigger the next fetch; it is also
	 * GetFriendsTask's third argument.
	 */
	int prefetchThreshold = 9;
	ArrayList<UserInfo> friends = new ArrayList<UserInfo>();
	VideoPage pageInfo;
	private String keyword = "";

	public FriendListLoader(Context context, ProgressBar loadingBar,ListView listView,String keyword) {
		this.context = context;
		this.loadingBar = loadingBar;
		this.listView = listView;
		this.keyword = keyword;
		setUp();
	}

	private void setUp() {
		adapter = new AttentionFriendAdapter(context);
		listView.setAdapter(adapter);
		loadData(true);
		initListeners();
	}


	public void initListeners() {
		listView.setOnScrollListener(new ScrollPagingListener2(this));
		listView.setOnItemClickListener(new FriendDetailsOpenListener(this));
	}

	
	public void loadData(boolean refresh) {
		if (refresh) {
			// page is pre-incremented below, so resetting it to 0 makes a refresh request page 1.
			page = 0;
			friends.clear();
			adapter.setData(friends);
			loadingBar.setVisibility(View.VISIBLE);
		}
		new GetFriendsTask(context, ++page, prefetchThreshold,keyword, new PageLoadCallback2(this, refresh))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {
		// Fetches only before any pageInfo exists or while currentPage is below totalPage, both
		// parsed with Integer.parseInt; for example "2" of "3" loads page 3.
		if (pageInfo == null|| (Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage()))) {
			loading = true;
			loadData(false);
		}
	}
}
