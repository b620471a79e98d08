/*
 * Drives a paged list of users. It attaches a MostAttentionAdapter, fetches pages with TopUserTask
 * and appends results through MostAttentionLoadCallback. The constructor starts the first load at
 * once, so the views passed in must already be ready. The scroll listener calls nextPage near the
 * end of the list. loading and pageInfo, both written by the callback, gate further requests.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.adapter.MostAttentionAdapter;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.task.TopUserTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class MostAttentionController {
	Context context;
	MostAttentionAdapter adapter;
	private ListView listView;
	ProgressBar progressBar;
	private int page = 0;
	int pageSize = 10;
	boolean loading;
	String totalRecords;
	VideoPage pageInfo;
	ArrayList<UserInfo> items = new ArrayList<UserInfo>();
	private String categoryId = "";

	public MostAttentionController(Context context, ProgressBar progressBar,
			ListView listView, String categoryId) {
		super();
		this.context = context;
		this.progressBar = progressBar;
		this.listView = listView;
		this.categoryId = categoryId;
		initView();
	}

	private void initView() {
		adapter = new MostAttentionAdapter(context);
		listView.setAdapter(adapter);
		loadMostData(true);
		initListeners();
	}

	public void initListeners() {
		listView.setOnScrollListener(new MostAttentionScrollListener(this));
		listView.setOnItemClickListener(new MostAttentionItemClickListener(this));
	}

	public void loadMostData(boolean isFirst) {
		if (isFirst) {
			page = 0;
			items.clear();
			adapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}
		// The pre-increment makes the first request page 1; a refresh resets page to 0, so it asks
		// for page 1 again.
		TopUserTask task = new TopUserTask(context,++page,pageSize,categoryId,new MostAttentionLoadCallback(this, isFirst));
		task.executeAsyncTask((AppPreferences.FULL_TASK_EXECUTOR));
	}

	/**
	 * With no page info yet it loads. Otherwise it loads only while currentPage is below
	 * totalPage: page 2 of 3 loads page 3, while page 3 of 3 stops. Both values must parse as
	 * integers.
	 */
	public void nextPage() {
		if (pageInfo == null
				|| Integer.parseInt(pageInfo.getCurrentPage()) < Integer
						.parseInt(pageInfo.getTotalPage())) {
			loading = true;
			loadMostData(false);
		}
	}
}
