/*
 * Lists the finished downloads of one video, grouped by source, and offers delete actions.
 * onCreate reads the title and videoId extras, and initViews queries DownloadVideoDao for that
 * videoId and passes the result through groupBySource into videoInfos, which
 * DownloadCompleteAdapter2 shows. Listeners are then bound, AppPreferences.path is set from the
 * "movie_path" preference, and a StartServerRunnable is started on a new thread. Delete actions go
 * through the adapter, and downloadDb is closed in onDestroy when it is non-null.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.bean.DownloadInfo;
import com.download.obvivex.http.server.HttpServer;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DownloadCompleteAdapter2;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DownLoadCompleteActivity extends BaseMainActivity {
	private RelativeLayout backLayout;
	private TextView titleView;
	private RelativeLayout deleteLayout;
	ImageView deleteImg;
	TextView cancelBtn;
	LinearLayout gridLayout;
	private ListView detailList;
	ArrayList<DownloadInfo> videoInfos;
	DownloadCompleteAdapter2 listAdapter;
	private TextView allDeleteBtn;
	private TextView deleteBtn;
	DeleteFriendDialog loadingDialog;
	private String videoTitle = "";
	boolean isFirstLoad = true;
	private String videoId = "";
	HttpServer downloadDb = null;
	String downloadSource = "";
	String sourceKey = "";
	/**
	 * Decides whether the back key finishes the screen; deleteDownLoadVideo sets it true.
	 */
	boolean finishOnBack = true;

	/**
	 * Collects the distinct sources in a HashSet, then scans the whole list once per source, so
	 * each item's source must be non-null. For sources A, B, A the result is both A items followed
	 * by the B item, or B first, because HashSet iteration order is unspecified; each group is
	 * sorted before it is appended.
	 */
	private ArrayList<DownloadInfo> groupBySource(ArrayList<DownloadInfo> downLoadVideoInfos) {
		ArrayList<DownloadInfo> temp = new ArrayList<DownloadInfo>();
		Set<String> source = new HashSet<String>();
		for (int i = 0; i < downLoadVideoInfos.size(); i++) {
			source.add(downLoadVideoInfos.get(i).source);
		}
		Iterator it = source.iterator();
		while (it.hasNext()) {
			String srouce = (String) it.next();
			ArrayList<DownloadInfo> groupSource = new ArrayList<DownloadInfo>();
			for (int i = 0; i < downLoadVideoInfos.size(); i++) {
				if (srouce.equals(downLoadVideoInfos.get(i).source)) {
					groupSource.add(downLoadVideoInfos.get(i));
				}
			}
			temp.addAll(sortByTime(groupSource));
		}
		return temp;
	}

	private void initViews() {
		backLayout = (RelativeLayout) findViewById(R.id.downLoadCompleteDetailBackLayout);
		titleView = (TextView) findViewById(R.id.setDownLoadCompleteDetailTitleName);
		deleteLayout = (RelativeLayout) findViewById(R.id.downLoadCompleteDetailDeleteLayout);
		deleteImg = (ImageView) findViewById(R.id.downLoadCompleteDetailDeleteImg);
		cancelBtn = (TextView) findViewById(R.id.downLoadCompleteDetailCancel);
		gridLayout = (LinearLayout) findViewById(R.id.downLoadCompleteDetailGView);
		detailList = (ListView) findViewById(R.id.downLoadCompleteDetailList);
		titleView.setText(videoTitle);
		allDeleteBtn = (TextView) findViewById(R.id.downLoadCompleteDetailAllDelete);
		deleteBtn = (TextView) findViewById(R.id.downLoadCompleteDetailDelete);

		videoInfos = new ArrayList<DownloadInfo>();
		listAdapter = new DownloadCompleteAdapter2(this);
		detailList.setAdapter(listAdapter);
		// Done after the adapter is attached, so the grouped list is shown straight away.
		videoInfos.addAll(groupBySource(DownloadVideoDao.getIntance(this).queryDataByVideoId(videoId)));
		listAdapter.setData(videoInfos);
		loadingDialog = new DeleteFriendDialog(DownLoadCompleteActivity.this, R.style.CustomDialogStyle);
	}

	private ArrayList<DownloadInfo> sortByTime(ArrayList<DownloadInfo> downLoadVideoInfos) {
		// Sorts the given list in place with SubtitleComparator and returns the same list object.
		Collections.sort(downLoadVideoInfos, new SubtitleComparator(this));
		return downLoadVideoInfos;
	}

	private void bindListeners() {
		// One listener instance serves all four clickable views.
		DownloadCompleteClickListener listener = new DownloadCompleteClickListener(this);
		backLayout.setOnClickListener(listener);
		deleteLayout.setOnClickListener(listener);
		allDeleteBtn.setOnClickListener(listener);
		deleteBtn.setOnClickListener(listener);
		detailList.setOnItemClickListener(new DownloadItemClickListener(this));
	}

	public void deleteALLDownLoadVideo() {
		listAdapter.deleteAllDownLoadVideoadapter();
	}

	public void deleteDownLoadVideo() {
		listAdapter.deleteDownLoadVideoadapter();
		videoInfos.clear();
		// The reloaded list does not go through groupBySource, so after a delete the rows appear
		// in the order queryDataByVideoId returns.
		videoInfos.addAll(DownloadVideoDao.getIntance(this).queryDataByVideoId(videoId));
		listAdapter.setData(videoInfos);
		finishOnBack = true;
		if (videoInfos.size() > 0) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.downloadcomplete_detail_layout);
		videoTitle = this.getIntent().getStringExtra("downLoadCompleteVideoTitle");
		videoId = this.getIntent().getStringExtra("videoId");
		initViews();
		bindListeners();
		titleView.setText(videoTitle);
		// Set before the server thread is started.
		AppPreferences.path = AppPreferences.getSharedPreferences(this, "movie_path");
	    new Thread(new StartServerRunnable(this)).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (downloadDb != null) {
			downloadDb.close();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key returns false (flag never changes) and finishes only while finishOnBack
			// is true; other keys go to the default handling.
			if (finishOnBack) {
				finish();
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
