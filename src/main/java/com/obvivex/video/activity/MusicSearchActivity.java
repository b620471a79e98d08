/*
 * Search screen for MVs, made of a keyword box, a paged grid of popular videos and a grid of past
 * searches read from MvSearchHistoryDao. PremiereTask fills the popular grid, and nextPage
 * requests further pages. The history is reloaded in onResume and again whenever a launched
 * activity returns. Clicks go to helper listener classes that are given this activity.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.asynctask.PremiereTask;
import com.obvivex.video.database.MvSearchHistoryDao;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * @ClassName: MusicSearchActivity
 * @Description: mv搜索
 */
public class MusicSearchActivity extends BaseMainActivity implements TextWatcher {

	private String defaultKeyword = "";
	EditText searchInput;

	TextView searchBtn;
	ProgressBar hotLoading;
	private RelativeLayout clearBtnLayout;
	private GridView hotGrid, historyGrid;
	private TextView clearHistoryBtn;
	private LinearLayout historyLayout;

	VideoListAdapter videoAdapter;
	VideoBasePageInfo pageInfo;
	private int pageNo = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	ArrayList<VideoItem2> videoList = new ArrayList<VideoItem2>();
	
	String keyword;
	private CharSequence lastInput;

	

	/**
	 * The history panel is shown only when the store returns a non-empty list and is hidden
	 * otherwise. The item click listener is set in both cases and receives the same list, which
	 * may be null.
	 */
	final void loadHistory() {
		ArrayList<String> list = MvSearchHistoryDao.getIntance(MusicSearchActivity.this).queryALLData();
		if ((list != null) && (list.size() != 0)) {
			historyLayout.setVisibility(View.VISIBLE);
			MusicSearchAdapter adapter = new MusicSearchAdapter(this, this,
					list, R.layout.serch_mv_history_item);
			historyGrid.setAdapter(adapter);
		} else {
			historyLayout.setVisibility(View.GONE);
		}
		historyGrid
				.setOnItemClickListener(new MusicSearchItemClickListener(this, list));
	}

	/**
	 * When isClear is set, paging restarts at page 1, the grid is emptied and the spinner is
	 * shown; this method never hides the spinner. Each request asks for 20 items with fixed "全部"
	 * and 0L arguments, whatever pageSize holds.
	 */
	private void loadVideos(boolean isClear) {
		if (isClear) {
			pageNo = 0;
			videoList.clear();
			videoAdapter.setData(videoList);
			hotLoading.setVisibility(View.VISIBLE);
		}
		PremiereTask task = new PremiereTask(MusicSearchActivity.this, ++pageNo, 20,"全部",0L,
				new MusicSearchPageCallback(MusicSearchActivity.this, isClear));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	

	private void bindHotScroll() {
		hotGrid.setOnScrollListener(new MusicSearchScrollListener(MusicSearchActivity.this));
	}

	private void bindListeners() {
		searchInput.addTextChangedListener(MusicSearchActivity.this);
		MusicSearchClickListener listener = new MusicSearchClickListener(MusicSearchActivity.this);
		searchBtn.setOnClickListener(listener);
		clearBtnLayout.setOnClickListener(listener);
		clearHistoryBtn.setOnClickListener(listener);
	}

	/**
	 * A non-empty box changes the button to 搜索 and shows the clear control. An empty box hides the
	 * control and changes the button to 取消.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		if ((searchInput.getText().toString() != null)
				&& (!searchInput.getText().toString().equals(""))) {
			this.searchBtn.setText("搜索");
			this.clearBtnLayout.setVisibility(View.VISIBLE);
			searchInput.getText().toString().trim();
		} else {
			this.clearBtnLayout.setVisibility(View.GONE);
			this.searchBtn.setText("取消");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
		// Keeps the text as it was before each edit.
		this.lastInput = s;
	}

	@Override
	public void init() {
		super.init();
		searchInput = (EditText) findViewById(R.id.musicSearchInputBox);
		clearBtnLayout = (RelativeLayout) findViewById(R.id.clearMusicSearchBtn);
		searchBtn = (TextView) findViewById(R.id.musicSearchBtn);
		hotGrid = (GridView) findViewById(R.id.mscHotSearchGv);
		historyGrid = (GridView) findViewById(R.id.musicSearchHistoryGv);
		historyLayout = (LinearLayout) findViewById(R.id.serch_mv_linear);
		clearHistoryBtn = (TextView) findViewById(R.id.clearMusicHistoryBtn);
		hotLoading = (ProgressBar)findViewById(R.id.musicSearchHotload);
		videoAdapter = new VideoListAdapter(this);
		hotGrid.setAdapter(videoAdapter);
		// The first popular page is requested here, before onCreate binds the listeners.
		loadVideos(true);
	}

	

	/**
	 * Loads more only while no page info exists yet or currentPage is below totalPage. Both values
	 * are parsed as integers.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes the history after any launched activity returns, whatever its result code.
		loadHistory();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_search_layout);
		init();
		bindListeners();
		bindHotScroll();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadHistory();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
