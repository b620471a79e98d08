/*
 * Drives a paged video grid for one behavior type. Construction binds a HistoryAdapter, requests
 * page one and installs the edit, delete and scroll listeners. Each loadData starts a
 * BehavioralHistoryTask whose page reply goes to CollectPageCallback, which appends to videoList
 * and clears loading. PageScrollListener calls nextPage when the grid reaches its end, and
 * deletions run through delBehavior, whose DeleteResultCallback2 reloads from page one.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.adapter.HistoryAdapter;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.asynctask.DelBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class CollectListController  {

	ProgressBar progressBar;
	private int currentPage = 0;
	private int pageSize = 50;
	/**
	 * Starts true, so scroll paging stays off until the first page reply clears it.
	 */
	boolean loading = true;
	private int maxPageSize = 50;

	VideoBasePageInfo pageInfo;
	ArrayList<VideoBaseInfo> videoList = new ArrayList<VideoBaseInfo>();
	HistoryAdapter adapter;
    String type = "";

	String totalRecords;
    TextView editButton;
    private GridView gridView;
	/**
	 * Stamp of the newest request; the page callback ignores replies that carry another stamp.
	 */
	long requestTime;
	/**
	 * True means not editing: the button reads 编辑 and the delete controls are hidden.
	 */
	boolean editMode = true;
	DeleteFriendDialog deleteDialog;
	LinearLayout deleteLayout;
    RelativeLayout emptyCollectLayout;
	RelativeLayout emptyRecommendLayout;
	RelativeLayout errorLayout;
	Context context;

	private TextView deleteAllButton;
	private TextView deleteButton;

	public CollectListController(Context context,ProgressBar progressBar,
                                 GridView gridView, String type, TextView editButton, DeleteFriendDialog deleteDialog
           , LinearLayout deleteLayout, TextView deleteAllButton, TextView deleteButton, RelativeLayout noVideoLayout, RelativeLayout emptyRecommendLayout, RelativeLayout errorLayout) {
		super();
		this.context = context;
		this.progressBar = progressBar;
		this.gridView = gridView;
		this.type = type;
		this.editButton = editButton;
		this.deleteDialog = deleteDialog;
		this.deleteLayout = deleteLayout;
		this.deleteAllButton = deleteAllButton;
		this.deleteButton = deleteButton;
		this.emptyCollectLayout = noVideoLayout;
		this.emptyRecommendLayout = emptyRecommendLayout;
		this.errorLayout = errorLayout;
		init();

	}

	private void init() {
		adapter = new HistoryAdapter(context);
		gridView.setAdapter(adapter);
		loadData(true);
		initListeners();
	}
	
	public void delBehavior(String userId,String videoId,String autoId,String type,String token,String deleteAllFlag)
	{
		// deleteAllFlag "1" clears the whole type; autoId only goes to the callback, which uses it
		// for the local store.
		DelBehaviorTask task = new DelBehaviorTask(context, userId, videoId,type,token,deleteAllFlag,new DeleteResultCallback2(this, deleteAllFlag,type,autoId));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void initListeners() {
		editButton.setOnClickListener(new EditToggleListener(this));
		deleteAllButton.setOnClickListener(new DeleteAllClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		gridView.setOnScrollListener(new PageScrollListener(this));


	}

	public void loadData(boolean clear) {

		// A clear resets to page zero, so the increment below requests page 1.
		if (clear) {
			currentPage = 0;
			videoList.clear();
			adapter.setData(videoList);

			progressBar.setVisibility(View.VISIBLE);
		}
		requestTime = System.currentTimeMillis();

		currentPage++;
		String token = AppPreferences.getSharedPreferences(context, "token");
		new BehavioralHistoryTask(context, token, String.valueOf(currentPage),String.valueOf(pageSize),type,"all", requestTime , new CollectListCallback(this), new CollectPageCallback(this,clear)).
				executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {

		if (pageInfo != null) {
			// These shadow the field and come from the last reply, e.g. page "2" of "3" loads
			// more, while "3" of "3" stops.
			int currentPage = Integer.parseInt(pageInfo.getCurrentPage());
			int totalPage = Integer.parseInt(pageInfo.getTotalPage());
			if (currentPage < totalPage) {
				loading = true;
				loadData(false);
			}
		} else {
			// With no reply yet there is no total to compare against, so the next page is
			// requested anyway.
			loading = true;
			loadData(false);
		}

	}


}
