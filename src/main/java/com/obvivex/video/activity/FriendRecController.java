/*
 * Drives the paged recommendation grid. Construction binds a VideoListAdapter2, requests page one
 * and installs FriendRecScrollListener, which calls nextPage when the grid reaches its end. Each
 * loadData starts a FriendBehavioralTask whose reply goes to FriendRecPageCallback, which appends
 * to videoList, clears loading and picks the empty or error layout.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.FriendBehavioralTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class FriendRecController {

	 ProgressBar progressBar;
	private int currentPage = 0;
	private int pageSize = 18;
	/**
	 * Starts false, so scroll paging may fire before the first reply arrives.
	 */
	boolean loading;

	VideoBasePageInfo pageInfo;
	ArrayList<VideoBaseInfo> videoList = new ArrayList<VideoBaseInfo>();
	VideoListAdapter2 adapter;
	private String type = "";
	private int recType = 2;
	/**
	 * loadData always passes recTypes[0], so only the first entry is ever sent.
	 */
	private String[] recTypes = {
			"recommend",
			"history",
			"micro_sina",
			"db_top"
	};

	String totalRecords;
	private GridView gridView;
	/**
	 * Stamp of the newest request; FriendRecPageCallback ignores replies that carry another stamp.
	 */
	long requestTime;
	private Context context;
	RelativeLayout emptyCollectLayout;
	RelativeLayout emptyErrorLayout; 

	public FriendRecController(Context context,ProgressBar progressBar,GridView gridView, String type, int recType, RelativeLayout emptyCollectLayout, RelativeLayout emptyErrorLayout) {
		super();
		this.context = context;
		this.progressBar = progressBar;
		this.gridView = gridView;
		this.type = type;
		this.recType = recType;
		this.emptyCollectLayout = emptyCollectLayout;
		this.emptyErrorLayout = emptyErrorLayout;
		init();

	}

	private void init() {
		adapter = new VideoListAdapter2(context,"friendRec");
		gridView.setAdapter(adapter);
		loadData(true);
		initListeners();
	}

	public void initListeners() {

		gridView.setOnScrollListener(new FriendRecScrollListener(this));

	}

	public void loadData(boolean clear) {

		// A clear resets to page zero, so the increment below requests page 1, with 18 items per
		// page.
		if (clear) {
			currentPage = 0;
			videoList.clear();
			adapter.setData(videoList);

			progressBar.setVisibility(View.VISIBLE);
		}
		requestTime = System.currentTimeMillis();

		currentPage++;
		String token = AppPreferences.getSharedPreferences(context, "token");
		new FriendBehavioralTask(context, token, String.valueOf(currentPage),
				String.valueOf(pageSize), recTypes[0], recType, type,
				requestTime, new FriendRecPageCallback(this, clear)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {

		if (pageInfo != null) {
			// These shadow the field; page "1" of "2" loads more, while "2" of "2" stops.
			int currentPage = Integer.parseInt(pageInfo.getCurrentPage());
			int totalPage = Integer.parseInt(pageInfo.getTotalPage());
			if (currentPage < totalPage) {
				loading = true;
				loadData(false);
			}
		} else {
			loading = true;
			loadData(false);
		}

	}


}
