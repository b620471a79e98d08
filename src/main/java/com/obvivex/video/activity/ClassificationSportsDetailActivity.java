/*
 * Shows the videos of one sports sub-category in a grid, identified by a "mark" extra split on
 * '-'. onCreate parses the mark into channelId, subCategory and videoTitle, then
 * bindClickListeners finds the views, sets the back listener, attaches a NewsAdapter and calls
 * loadFirstPage. That first request asks SportsDataTask for page "1" with size "300" through
 * SportsDetailDataCallback. nextPage asks for further pages of size 10 through loadPage and
 * SportsDetailCallback while pageInfo reports more pages.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.NewsAdapter;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.asynctask.SportsDataTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * 体育二级页面
 * 
 */
public class ClassificationSportsDetailActivity extends BaseTitleBarActivity {
	private GridView gridView;
	private RelativeLayout backLayout2;
	private TextView titleView;
	private String videoType = "sports";
	private String[] markParts;
	private String channelId;
	private String subCategory;
	private String videoTitle;
	ProgressBar loadingBar;
	NewsAdapter gridAdapter;
	String lastPage;
	private int pageIndex = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	/**
	 * nextPage treats a null pageInfo as meaning more pages exist.
	 */
	VideoBasePageInfo pageInfo;
	ArrayList<HotVideoInfo> dataList;
	long lastRefreshTime;

	private void bindClickListeners() {
		gridView = (GridView) findViewById(R.id.sportsDetail_Gv);
		backLayout2 = (RelativeLayout) findViewById(R.id.sportsDetailBackBtn);
		titleView = (TextView) findViewById(R.id.sportsDetailTitleName);
		loadingBar = (ProgressBar) findViewById(R.id.video_sportDetatil_pd_load);
		// Needs backLayout2, which is looked up just above.
		bindListeners();
		titleView.setText(videoTitle);
		dataList = new ArrayList<HotVideoInfo>();
		gridAdapter = new NewsAdapter(this);
		gridView.setAdapter(gridAdapter);
		gridAdapter.setVideoType("sports");
		// Needs dataList and gridAdapter, so it comes after they are created.
		loadFirstPage();
	}

	/**
	 * loadFirstPage leaves pageIndex at 0, so the first call here without clearing sends page "1"
	 * with size "10"; each later call adds one.
	 */
	private void loadPage(boolean clear) {
		if (clear) {
			pageIndex = 0;
			dataList.clear();
			gridAdapter.setData(dataList);
			loadingBar.setVisibility(View.VISIBLE);
		}
		lastRefreshTime = System.currentTimeMillis();
		new SportsDataTask(this, videoType, channelId, subCategory, videoTitle, String.valueOf(pageSize), String.valueOf(++pageIndex),
				lastRefreshTime, new SportsDetailCallback(this, clear)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private void loadFirstPage() {
		loadingBar.setVisibility(View.VISIBLE);
		lastRefreshTime = System.currentTimeMillis();
		// Asks for up to 300 items as page "1" in one request, and leaves pageIndex untouched.
		new SportsDataTask(this, videoType, channelId, subCategory, videoTitle, "300", "1",
				lastRefreshTime, new SportsDetailDataCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private void bindListeners() {
		backLayout2.setOnClickListener(new SportsDetailCloseListener(this));
	}

	public void nextPage() {
		// Both page strings must parse as integers; with current "2" and total "5" a page is
		// loaded, with "5" and "5" nothing happens.
		if (pageInfo == null
				|| Integer.parseInt(pageInfo.getCurrentPage()) < Integer
						.parseInt(pageInfo.getTotalPage())) {
			hasMore = true;
			this.loadPage(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_sports_detail);
		// The "mark" extra must be present and contain at least one '-'. For "a-b-c", a is the
		// channel, b the sub-category and c the title; for "a-b", a is the channel, the
		// sub-category is "" and b is the title; any parts after the third are ignored.
		markParts = getIntent().getStringExtra("mark").split("-");
		if (markParts.length > 2) {
			channelId = markParts[0];
			subCategory = markParts[1];
			videoTitle = markParts[2];
		} else {
			channelId = markParts[0];
			subCategory = "";
			videoTitle = markParts[1];
		}
		bindClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Records the destroy time after the base class has run.
		lastRefreshTime = System.currentTimeMillis();
	}
}
