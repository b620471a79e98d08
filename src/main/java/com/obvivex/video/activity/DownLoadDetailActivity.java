/*
 * Shows in-progress downloads in a list and updates visible rows in place from download service
 * callbacks. onCreate reads the title extra, initViews finds the views and attaches a
 * DownloadingAdapter, and initDownloadService registers the ReceiverManager filter, a
 * DownloadServiceCallback and the row click listener; the four click listeners are bound last.
 * updateProgress and updateSpeed write straight into the visible row's DownloadingViewHolder
 * instead of refreshing the adapter, except when progress reaches its maximum. onDestroy
 * unregisters the receiver.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.download.service.ReceiverManager;
import com.download.kanke.bean.DownloadInfo;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DownloadingAdapter;
import com.obvivex.video.adapter.DownloadingViewHolder;

import java.util.ArrayList;

public class DownLoadDetailActivity extends BaseMainActivity {
	LinearLayout gridLayout;
	private RelativeLayout backLayout;
	private RelativeLayout deleteLayout;
	ImageView deleteImg;
	TextView cancelBtn;
	private TextView titleView;
	private ListView detailList;
	private String videoTitle;
	private TextView allDeleteBtn;
	private TextView deleteBtn;
	DownloadingAdapter detailAdapter;
	boolean canFinish = true;

	private static final String STATE_ZERO = "0";
	private static final String STATE_ONE = "1";
	private static final String STATE_TWO = "2";
	private static final String STATE_THREE = "3";
	private static final String STATE_FIVE = "5";
	
	/**
	 * Public list of download entries kept on the activity.
	 */
	public ArrayList<DownloadInfo> downLoadVideoInfos = new ArrayList<DownloadInfo>();

	private void initDownloadService() {
		ReceiverManager.getInstence(this).ObvivexReceiverFilter();
		// The callback receives this activity, so service events can reach updateProgress and
		// updateSpeed.
		ReceiverManager.getInstence(this).setInterfaceData(new DownloadServiceCallback(this));
		detailList.setOnItemClickListener(new DownloadItemClickListener2(this));
	}

	/**
	 * position is an adapter position; it is turned into a child index by subtracting the first
	 * visible position. With rows 4 to 9 visible, position 6 updates child 2, and position 12 is
	 * ignored.
	 */
	final void updateProgress(int progress, int position, int max) {
		int firstPosition = detailList.getFirstVisiblePosition();
		int lastPosition = detailList.getLastVisiblePosition(); 
		if (position >= firstPosition && position <= lastPosition ) { 
			View view  = detailList.getChildAt(position- firstPosition); 
		    // Rows whose tag is not a DownloadingViewHolder are left untouched.
		    if (view.getTag() instanceof DownloadingViewHolder) {
			   DownloadingViewHolder holder = (DownloadingViewHolder) view.getTag();
			   // Once progress reaches max the whole list is refreshed, and the bar is still set
			   // to progress afterwards.
			   if (progress >= max)
			 	detailAdapter.notifyDataSetChanged(); 
			   holder.downLoadingDetailProgressBar.setProgress(progress); 
			} 
		}
	}

	/**
	 * Uses the same visible-range mapping as updateProgress and only replaces the speed text.
	 */
	final void updateSpeed(String speed, int position) {
		int firstPosition = detailList.getFirstVisiblePosition();
		int lastPosition = detailList.getLastVisiblePosition();
		if (position >= firstPosition && position <= lastPosition) {
			View view = detailList.getChildAt(position - firstPosition);
			if (view.getTag() instanceof DownloadingViewHolder) {
				((DownloadingViewHolder) view.getTag()).downLoadingDetailSpeed.setText(speed);
			}
		}
	}

	private void initViews() {
		detailList = (ListView) findViewById(R.id.downLoadingDetailList);
		gridLayout = (LinearLayout) findViewById(R.id.downLoadDetailGView);
		backLayout = (RelativeLayout) findViewById(R.id.downLoadDetailBackLayout);
		deleteLayout = (RelativeLayout) findViewById(R.id.downLoadDetailDeleteLayout);
		deleteImg = (ImageView) findViewById(R.id.downLoadDetailDeleteImg);
		cancelBtn = (TextView) findViewById(R.id.downLoadDetailCancel);
		titleView = (TextView) findViewById(R.id.setDownLoadDetailTitleName);
		titleView.setText(videoTitle);
		allDeleteBtn = (TextView) findViewById(R.id.downLoadDetailAllDelete);
		deleteBtn = (TextView) findViewById(R.id.downLoadDetailDelete);
		detailAdapter = new DownloadingAdapter(this);
		detailList.setAdapter(detailAdapter);
	}

	private void bindListeners() {
		DownloadDetailClickListener listener = new DownloadDetailClickListener(this);
		backLayout.setOnClickListener(listener);
		deleteLayout.setOnClickListener(listener);
		allDeleteBtn.setOnClickListener(listener);
		deleteBtn.setOnClickListener(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.downloading_detail_layout);
		videoTitle = this.getIntent().getStringExtra("downLoadVideoTitle");
		initViews();
		// Must follow initViews, because it sets the click listener on detailList.
		initDownloadService();
		bindListeners();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the receiver filter registered in initDownloadService.
		ReceiverManager.getInstence(this).unregisterReceiver();
	}
}
