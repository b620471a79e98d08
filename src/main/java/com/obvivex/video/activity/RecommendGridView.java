/*
 * Drives a paged grid of the user's history for one category, such as collect or recommend, and
 * handles deletion from it. The constructor binds the adapter, requests page 1 and then attaches
 * the scroll listener. ListPageCallback merges replies into items, LoadMoreScrollListener calls
 * nextPage at the grid's end, and DeleteResultCallback reloads after a delete. The callbacks share
 * requestTime to drop stale replies and loading to stop overlapping page requests.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.asynctask.DelBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class RecommendGridView {
	DeleteSuccessListener callback;

	Context context;
	ProgressBar progressBar;
	com.obvivex.video.adapter.HistoryAdapter adapter;

	private GridView gridView;

	private int pageIndex = 0;

	private int pageSize = 50;

	/**
	 * Starts true, so scrolling before the first reply arrives cannot start a second request.
	 */
	boolean loading = true;

	private int maxPageSize = 50;

	ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();

	VideoBasePageInfo pageInfo;
	String totalRecords;
	String category = "";
	/**
	 * Set on every loadData call; replies that carry an older value are ignored.
	 */
	long requestTime;

	private DeleteFriendDialog helper;

	RelativeLayout collectEmptyLayout;// 收藏列表为空
	RelativeLayout recommendEmptyLayout;// 推荐列表为空
	RelativeLayout errorLayout;// 异常布局

	public RecommendGridView(Context mContext, ProgressBar loadingBar,
			GridView mGridView, String category, DeleteFriendDialog hp,
			RelativeLayout mEmptyLayout, RelativeLayout mRecommendEmpty,
			RelativeLayout mErrorLayout, DeleteSuccessListener deleteSuccess) {
		this.context = mContext;
		this.callback = deleteSuccess;
		this.progressBar = loadingBar;
		this.gridView = mGridView;
		this.category = category;
		this.helper = hp;

		collectEmptyLayout = mEmptyLayout;
		recommendEmptyLayout = mRecommendEmpty;
		errorLayout = mErrorLayout;

		initView();
	}

	private void initView() {
		adapter = new com.obvivex.video.adapter.HistoryAdapter(context);
		gridView.setAdapter(adapter);
		loadData(true);
		initListeners();

	}

	public void AllDelete() {
		String token = AppPreferences
				.getSharedPreferences(context, "token");
		delBehavior("M", "123", "", category, token, "1");

	}

	public void Delete() {
		// 被删除的条目的ID
		String[] deleteId = adapter.getDeleteId();

		String token = AppPreferences
				.getSharedPreferences(context, "token");
		// The getDeleteId array is read by position: index 1 as the video type, index 0 as the
		// video id and index 2 as the select id.
		delBehavior(deleteId[1], deleteId[0], deleteId[2], category, token, "");
	}

	/**
	 * 调用删除接口对本地和数据库进行删除
	 * */

	public void delBehavior(String videoType, String videoId, String selectId,
			String mcategory, String token, String flag) {
		new DelBehaviorTask(context, videoType, videoId, mcategory, token, flag,
				new DeleteResultCallback(this, flag, mcategory, selectId))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void hideDelete() {
		adapter.hideDelete();
	}

	public void initListeners() {

		gridView.setOnScrollListener(new LoadMoreScrollListener(this));

	}

	public void loadData(boolean refresh) {
		// A refresh restarts at page 0 and empties the shown list before the request; the
		// pre-increment below then sends page "1".
		if (refresh) {
			pageIndex = 0;
			items.clear();
			adapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}
		requestTime = System.currentTimeMillis();
		String token = AppPreferences
				.getSharedPreferences(context, "token");
		new BehavioralHistoryTask(context, token,
				String.valueOf(++pageIndex), String.valueOf(pageSize),
				category, "all", requestTime, new ListResultCallback(this),
				new ListPageCallback(this, refresh))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {
		// Loads more only before the first page arrives or while currentPage is below totalPage,
		// both parsed as ints. For example, currentPage "2" of totalPage "3" passes, but "3" of
		// "3" does not; a non-numeric value throws NumberFormatException.
		if (pageInfo == null
				|| (Integer.parseInt(pageInfo.getCurrentPage()) < Integer
						.parseInt(pageInfo.getTotalPage()))) {
			loading = true;
			loadData(false);
		}
	}

	public void showDelete() {
		adapter.showDelete();
	}

}
