/*
 * Grid screen that lists the videos of one cartoon, identified by the "videoId" intent extra
 * (default 110). readIntent clears the list, shows the optional "type" extra as the title and
 * requests page 0. CartoonListCallback returns each page to showVideos, which appends it to
 * videoList and refreshes the adapter. loadNextPage requests the following page until currentPage
 * reaches totalPages. After that it shows a last-page toast instead.
 */
package com.obvivex.video.kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ItemAdapter;
import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CartoonChildrenActivity extends TitleActivity {
	ItemAdapter adapter;
	private GridView gridView;
	private TextView errorLayout;
	private LinearLayout progressLayout;
	/**
	 * Cartoon id sent with every page request.
	 */
	private int videoId;
	private int currentPage = 0;
	/**
	 * Updated from VideoDataManager.getPage() whenever a non-empty page arrives, and zero until
	 * then.
	 */
	private int totalPages = 0;
	int pendingPage = 0;
	List<VideoInfo> videoList = new ArrayList<VideoInfo>();
	private Toast toast2 = null;
	/**
	 * Reference kept to this activity for the toast context and cleared in onDestroy.
	 */
	Activity activity = this;
	private String categoryType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_content_layout);
		toast2 = new Toast(this.getApplicationContext());
		initViews();
	}

	private void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
		errorLayout = (TextView) findViewById(R.id.error_layout);		
		gridView.setOnItemClickListener(new ItemClickListener(this));
		gridView.setOnKeyListener(new ItemKeyListener(this));
		gridView.setOnItemSelectedListener(new ItemSelectedListener(this));
		adapter = new ItemAdapter(this);
		gridView.setAdapter(adapter);
		// Reading the intent comes last because loadPage needs progressLayout, and showVideos
		// needs the adapter already attached to the grid.
		readIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setLogoBg();
	}

	private void readIntent() {
		Intent intent = getIntent();
		// Missing extra falls back to id 110.
		videoId = intent.getIntExtra("videoId", 110);
		categoryType = intent.getStringExtra("type");
		videoList.clear();
		if(!StringUtils.isNullOrEmpty(categoryType))PSetText(categoryType);
		loadPage(0);
	}

	private void loadPage(int page) {
		progressLayout.setVisibility(View.VISIBLE);
		// The first argument is a 0L request time, and the reply goes to CartoonListCallback.
		VideoDataManager.getInstance().getCartoonChildrenVideoList(0l, videoId, page, new CartoonListCallback(this));
	}

	void showVideos(List<VideoInfo> videos) {
		// An empty reply shows the error view only when nothing has been loaded yet. Otherwise the
		// items already listed stay and only the spinner is hidden.
		if (videos == null || videos.isEmpty()) {
			if(videoList.isEmpty()){
				progressLayout.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
			}else{
			progressLayout.setVisibility(View.GONE);
			}
		} else {
			try {
				// If the page count is not a number, the exception is swallowed and totalPages
				// keeps its previous value.
				totalPages = Integer.parseInt(VideoDataManager.getPage());
			} catch (Exception e) {
			}
			progressLayout.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Items are appended, so the adapter always holds every page loaded so far.
			videoList.addAll(videos);
			adapter.setItemList(videoList);
			adapter.notifyDataSetChanged();
	
		}
	}

	final void loadNextPage() {
		// Pages run from 0 to totalPages. For example, with totalPages = 3, three calls load pages
		// 1, 2 and 3, and the fourth call only shows the toast.
		if (currentPage < totalPages) {
			currentPage += 1;
			loadPage(currentPage);
		} else {
			ToastUtils.TextShow(toast2, activity.getApplicationContext(), R.string.islastpage_str, Gravity.CENTER, 0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// References are cleared once the activity is destroyed.
		activity = null;
		gridView = null;
		adapter = null;
		progressLayout = null;
		toast2 = null;
		videoList = null;
	}
}
