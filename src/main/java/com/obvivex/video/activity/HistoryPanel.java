/*
 * Drives the viewing history screen: it loads pages of history from the server, splits the items
 * into today and earlier, and feeds them to an expandable list. loadData starts a
 * BehavioralHistoryTask whose PageLoadCallback merges each page back and calls groupByDate, which
 * pushes groupMap and groupTitles into the adapter. The helper listeners share this object's
 * package fields: editMode, the dialog and the views are read and changed by EditToggleListener2,
 * the delete listeners, DeleteResultCallback3 and PageLoadCallback. Deletes go through
 * delBehavior, whose result callback either clears everything or reloads page one.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.adapter.HistoryExpandableAdapter;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.asynctask.DelBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryPanel {
	/**
	 * Last page requested; loadData pre-increments it, so a reset to 0 makes the next request ask
	 * for page 1.
	 */
	private int currentPage = 0;
	private int pageSize = 50;
	VideoBasePageInfo pageInfo;
	ArrayList<VideoBaseInfo> videoItems = new ArrayList<VideoBaseInfo>();
	ArrayList<String> groupTitles = new ArrayList<String>();
	HashMap<String, VideoBasePageInfo> groupMap = new HashMap<String, VideoBasePageInfo>();
	private ArrayList<VideoBasePageInfo> cachedPages = new ArrayList<VideoBasePageInfo>();
	private String category = "";
	private int defaultPageSize = 50;
	/**
	 * Time of the newest request; PageLoadCallback drops any reply stamped with a different time.
	 */
	long requestTime;
	Context context;
	private ExpandableListView listView;
	HistoryExpandableAdapter adapter;
	boolean loading;
	/**
	 * True while the delete controls are hidden; the edit, delete-result and page-load callbacks
	 * flip it.
	 */
	boolean editMode = true;
	String totalRecords;
	ArrayList<VideoBaseInfo> todayItems = new ArrayList<VideoBaseInfo>();
	ArrayList<VideoBaseInfo> earlierItems = new ArrayList<VideoBaseInfo>();
	ProgressBar progressBar;
	TextView editButton;
	LinearLayout bottomBar;
	private TextView deleteAllButton;
	private TextView deleteButton;
	DeleteFriendDialog dialog;
	RelativeLayout emptyView;
	
	public HistoryPanel(Context context,ProgressBar progressBar,ExpandableListView listView,String category,	TextView editButton,
			LinearLayout bottomBar, TextView deleteAllButton,TextView deleteButton,DeleteFriendDialog dialog,RelativeLayout emptyView) {
		this.context=context;
		this.listView=listView;
		this.category = category;
		this.progressBar=progressBar;
		this.editButton=editButton;
		this.bottomBar=bottomBar;
		this.deleteAllButton=deleteAllButton;
		this.deleteButton=deleteButton;
		this.dialog=dialog;
		this.emptyView=emptyView;
		setupViews();
	}

	private void setupViews() {
		// Both titles must exist before the adapter is built, because the loop below expands one
		// group per title.
		groupTitles.add("今天");
		groupTitles.add("更早");
		adapter = new HistoryExpandableAdapter(context, groupTitles, groupMap);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		for (int i = 0, count = groupTitles.size(); i < count; i++) {
			listView.expandGroup(i);
		}
		// loadData runs before the listeners are attached, and its reply arrives later through
		// PageLoadCallback.
		loadData(true);
		initListeners();
		listView.setOnGroupClickListener(new GroupClickIgnorer(this));
		listView.setSelector(android.R.color.white);
	}

	/**
	 * 按日期分组
	 */
	final void groupByDate(boolean isNew, ArrayList<VideoBaseInfo> ivalues) {

		// A fresh load empties both buckets and restores both titles, since an earlier call may
		// have removed one.
		if (isNew){
			todayItems.clear();
			earlierItems.clear();
			groupTitles.clear();
			groupTitles.add("今天");
			groupTitles.add("更早");
		}
		

		// Items are bucketed by updateTime; ivalues is the panel's whole accumulated list, not
		// only the newest page.
		for (int i = 0; i < ivalues.size(); i++) {
			if (ClickUtil.isToday((ivalues.get(i).updateTime))) {
				todayItems.add(ivalues.get(i));
			} else {
				earlierItems.add(ivalues.get(i));
			}
		}

		VideoBasePageInfo todayPage = new VideoBasePageInfo();
		todayPage.getVideoBaseInfo().addAll(todayItems);
		// The today page is stored under the first title, which is "今天" right after a fresh reset.
		if (todayItems.size()>0){
			groupMap.put(groupTitles.get(0), todayPage);
		}else{
			// A group with no items loses its title so the adapter shows no empty header.
			if (groupTitles.contains("今天")){
				groupTitles.remove("今天");
			}
		}
			
		VideoBasePageInfo earlierPage = new VideoBasePageInfo();
		earlierPage.getVideoBaseInfo().addAll(earlierItems);
		if (earlierItems.size()>0){
			// A title removed by an earlier page is added back after "今天".
			if (!groupTitles.contains("更早")){
				groupTitles.add("更早");
			}
			groupMap.put("更早", earlierPage);
		}else{
			if (groupTitles.contains("更早")){
				groupTitles.remove("更早");
			}
		}
			
		adapter.setData(groupMap, groupTitles);

	}

	/**
	 * Starts the server delete on the shared executor. The result callback receives selectId as
	 * its type and videoClassId as its selectId, so passing "1" last selects the delete-all
	 * branch.
	 */
	public void delBehavior(String videoClassId, String videoId,
			String IDlistFlag, String userToken, final String selectId) {
		new DelBehaviorTask(context, videoClassId, videoId, IDlistFlag, userToken,selectId,
				new DeleteResultCallback3(this, selectId,videoClassId))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void initListeners() {
		editButton.setOnClickListener(new EditToggleListener2(this));
		deleteAllButton.setOnClickListener(new DeleteAllClickListener2(this));
		deleteButton.setOnClickListener(new DeleteClickListener2(this));
	}

	/**
	 * isNew = true 清除上一次加载的数据
	 */
	public void loadData(final boolean isNew) {
		// A fresh load restarts paging, empties the collected items and groups, and shows the
		// spinner until the reply arrives.
		if (isNew){
			currentPage = 0;
			videoItems.clear();
			groupMap.clear();
			adapter.setData(groupMap, groupTitles);
			progressBar.setVisibility(View.VISIBLE);
		}
		
		// Stamping each request lets PageLoadCallback ignore replies to older ones, such as a slow
		// page 2 arriving after a reload.
		requestTime =System.currentTimeMillis();

		String token = AppPreferences.getSharedPreferences(context,"token");
		BehavioralHistoryTask task = null;
		// The page sent is currentPage after the increment, so successive calls ask for pages 1,
		// 2, 3 and so on.
		task = new BehavioralHistoryTask(context,token,
						String.valueOf(++currentPage),
						String.valueOf(pageSize), category, "all",requestTime, new PageDataListener(this), 
						new PageLoadCallback(this,isNew));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}



	public void nextPage() {
		// Requests another page when none has arrived yet or the last reply's current page is
		// below its total; for example, page 2 of 3 loads page 3. Both fields must parse as
		// integers.
		if (pageInfo == null
				|| Integer.parseInt(pageInfo.getCurrentPage()) < Integer
						.parseInt(pageInfo.getTotalPage())) {
			loading = true;
			loadData(false);
		}
	}
}
