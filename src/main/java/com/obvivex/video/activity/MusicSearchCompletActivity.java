/*
 * Shows paged MV search results for the keyword passed in the "SearchName" intent extra.
 * MVSearchTask fetches the results with a callback bound to this activity, and tapping the back
 * layout closes the screen.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.asynctask.MVSearchTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class MusicSearchCompletActivity extends BaseMainActivity implements
		View.OnClickListener {
	String keyword="";

	private RelativeLayout backLayout;
	private GridView resultGrid;
	ProgressBar loadingView;
	/**
	 * Set true whenever a request goes out; this class never resets it.
	 */
	boolean loading;

	VideoListAdapter videoAdapter;
	VideoBasePageInfo pageInfo;
	private int pageNo = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	ArrayList<VideoItem2> videoList = new ArrayList<VideoItem2>();
	String searchTag;
	String totalRecords;

	private void bindScrollListener() {
		resultGrid.setOnScrollListener(new MusicSearchScrollListener2(MusicSearchCompletActivity.this));
	}

	/**
	 * When isClear is set, paging resets, the grid is emptied and the spinner is shown. pageNo is
	 * pre-incremented, so the first request is page 1 with 10 items per page.
	 */
	private void loadVideos(boolean isClear) {
		if (isClear) {
			pageNo = 0;
			videoList.clear();
			videoAdapter.setData(videoList);
			loadingView.setVisibility(View.VISIBLE);
		}
		loading = true;
		MVSearchTask task = new MVSearchTask(MusicSearchCompletActivity.this,
				++pageNo, pageSize, 0L, keyword,
				new MusicSearchPageCallback2(MusicSearchCompletActivity.this,
						isClear));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	@Override
	public void init() {
		super.init();
		backLayout = (RelativeLayout) findViewById(R.id.setBackLayout);
		resultGrid = (GridView) findViewById(R.id.musicSearchComGv);
		loadingView = (ProgressBar)findViewById(R.id.musicSearchCompletload);
		backLayout.setOnClickListener(this);
		videoAdapter = new VideoListAdapter(this);
		resultGrid.setAdapter(videoAdapter);
		videoAdapter.setVideoTag("MV搜索");
		
	}

	/**
	 * Requests more only before page info exists or while currentPage is below totalPage.
	 */
	public void nextPage() {
		if ((this.pageInfo == null)
				|| (Integer.parseInt(this.pageInfo.getCurrentPage()) < Integer
						.parseInt(this.pageInfo.getTotalPage()))) {
			this.hasMore = true;
			loadVideos(false);
		}
	}

	@Override
	public void onClick(View v) {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_search_complet_layout);
		// keyword is read before loadVideos sends it. A missing extra leaves it null.
		keyword = getIntent().getStringExtra("SearchName");
		init();
		bindScrollListener();
		loadVideos(true);
	}
}
