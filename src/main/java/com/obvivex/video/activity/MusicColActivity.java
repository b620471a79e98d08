/*
 * Shows collected MV items in a grid, loaded page by page, with edit, delete and delete-all
 * controls. onCreate calls init, which binds views, sets up the adapter and dialog, records
 * startTime and requests the first page. It then attaches one click listener to every control and
 * a scroll listener to the grid. Each load runs MVCollectTask on a shared executor, and
 * MusicColPageCallback receives the result together with whether it was a refresh.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.MvCollectionAdapter;
import com.obvivex.video.asynctask.MVCollectTask;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class MusicColActivity extends BaseMainActivity{

	ArrayList<VideoItem2> items = new ArrayList<VideoItem2>();
	MvCollectionAdapter collectAdapter;
	private GridView gridView;
	private TextView allDeleteView;
	
	private TextView deleteView;
	
	TextView compileText;
	LinearLayout gridLayout;
	
	/**
	 * Last page requested, 0 before any request; loadData pre-increments it.
	 */
	private int page = 0;
	private int pageSize = 10;
	VideoBasePageInfo pageInfo;
	boolean hasMore = true;
	String category;
	boolean isSelectMode = true;
	/**
	 * Fixed once in init and sent with every page request, so all pages in one session share the
	 * same timestamp.
	 */
	private long startTime;
	
	private RelativeLayout backLayout;//返回
	
	DeleteFriendDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_col_layout);
		init();
		bindListeners();
	}
	
	private void bindListeners(){
		MusicColClickListener listener = new MusicColClickListener(this);
		backLayout.setOnClickListener(listener);
		
		allDeleteView.setOnClickListener(listener);
		deleteView.setOnClickListener(listener);
		compileText.setOnClickListener(listener);
		
		gridView.setOnScrollListener(new MusicColScrollListener(this));
	}
	
	@Override
	public void init() {
		super.init();
		backLayout = (RelativeLayout) findViewById(R.id.musicBackBtn);
		gridView = (GridView) findViewById(R.id.mscColGv);
		allDeleteView = (TextView) findViewById(R.id.musicColAllDelete);
		deleteView = (TextView) findViewById(R.id.musicColDelete);
		compileText = (TextView) findViewById(R.id.musicCompile);
		gridLayout = (LinearLayout) findViewById(R.id.musicColGView);
		collectAdapter = new MvCollectionAdapter(this);
		gridView.setAdapter(collectAdapter);
		collectAdapter.setVideoTag("MV收藏");
		loadingDialog = new DeleteFriendDialog(this, R.style.CustomDialogStyle);
		startTime = System.currentTimeMillis();
		loadData(true);
	}
	
	void loadData(boolean isRefresh) {
		// A refresh empties the list and the adapter, and requests page 1. Later calls request 2,
		// 3 and so on.
		if (isRefresh) {
			page = 0;
			items.clear();
			collectAdapter.setData(items);
		}
		new MVCollectTask(this, ++page, pageSize,startTime,new MusicColPageCallback(this,isRefresh)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * With no page info yet, it loads anyway. With current "2" and total "3" it loads the next
	 * page; once they are equal it does nothing. Non-numeric page strings make parseInt throw.
	 */
	public void nextPage() {
		if (pageInfo == null
				|| Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
			hasMore = true;
			loadData(false);
		}
	}
	
}
