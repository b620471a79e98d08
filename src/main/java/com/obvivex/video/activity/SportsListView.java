/*
 * Shows one category and class of sports videos as an expandable list, one group per entry of the
 * reply's VideoBase list. The constructor sets up the adapter and group clicks, then getData
 * starts SportsSecondTask. SportsListCallback reads requestTime, progressBar, adapter and listView
 * back from this object, and group taps open the detail screen.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.obvivex.video.adapter.RecommendExpandableAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.SportsSecondTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.HashMap;

public class SportsListView {
	Context context;
	ExpandableListView listView;
	ProgressBar progressBar;
	RecommendExpandableAdapter adapter;
	private int pageSize = 20;
	private int page = 1;
	boolean firstLoad = true;
	

	private String category = "sports";
	private String classId;
	VideoBasePageInfo pageInfo;

	String requestTime;
	String totalRecords;

	private HashMap<String, VideoBasePageInfo> cache = new HashMap<String, VideoBasePageInfo>();

	public SportsListView(Context context, String category, String classId,
			ExpandableListView mExpandableListView, ProgressBar loadingBar) {
		this.context = context;
		this.classId = classId;
		this.category = category;
		this.progressBar = loadingBar;
		listView = mExpandableListView;
		initView();

	}

	private void initView() {
		adapter = new RecommendExpandableAdapter(context);
		listView.setAdapter(adapter);
		// A null indicator hides the default expand arrow on group rows.
		listView.setGroupIndicator(null);
		listView.setSelector(android.R.color.white);
		listView.setOnGroupClickListener(new SportsGroupClickListener(this));

		getData();

	}

	public void getData() {
		// Each call creates a new string, which SportsListCallback matches by reference; page
		// stays 1 and pageSize 20, and both are sent as text.
		requestTime = System.currentTimeMillis() + "";
		progressBar.setVisibility(View.VISIBLE);
		new SportsSecondTask(context, category, classId, pageSize + "", page
				+ "", requestTime, new SportsListCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
}
