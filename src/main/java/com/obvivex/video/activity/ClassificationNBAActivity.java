/*
 * Shows an NBA video list as an expandable list, for the MusicInfo passed under
 * "ClassificationName". onCreate runs init (views and adapter), then initListeners (group clicks
 * through NbaGroupClickListener), then bindClickListeners. bindClickListeners shows a loading
 * dialog and requests the next page through ChannelVideoTask with NbaDataCallback. pageIndex is
 * incremented before each request, so the first request asks for page 1 of 20 items.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.RecommendExpandableAdapter;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.MusicInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.ChannelVideoTask;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 体育-》NBA
 */
public class ClassificationNBAActivity extends BaseTitleBarActivity {

	RecommendExpandableAdapter adapter;
	private MusicInfo classification;
	private TextView titleView;
	private String className;
	ExpandableListView expandList;

	private int currentPage = 0;
	private String keyword = "";
	RelativeLayout noContentLayout;
	RelativeLayout noWifiLayout;
	/**
	 * Null when init first runs, so the expansion block in init is skipped on a fresh start.
	 */
	VideoBasePageInfo pageInfo;
	LoadingDialog loadingDialog;
	/**
	 * Time of the latest request, passed to the task.
	 */
	long requestTime ;
	
	/**
	 * Last page requested; 0 means none yet.
	 */
	private int pageIndex=0;
	private int pageSize=20;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_nba_layout);
		init();
		initListeners();
		bindClickListeners();
	}

	

	/**
	 * 分组点击事件
	 */
	public void initListeners() {
		expandList.setOnGroupClickListener(
				new NbaGroupClickListener(this));
	}
	
	
	private void bindClickListeners(){
		requestTime = System.currentTimeMillis();// 拿到当前请求的时间
		// The dialog is shown before the asynchronous request starts.
		loadingDialog.show();
		// The pre-increment sends "1" on the first call; for example, page 1 with size 20 covers
		// items 1 to 20. URL and type come from the intent's MusicInfo.
		ChannelVideoTask task=new ChannelVideoTask(this, classification.url, classification.type, String.valueOf(++pageIndex), String.valueOf(pageSize),requestTime, new NbaDataCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	
	@Override
	public void init() {
		super.init();
		loadingDialog=new LoadingDialog(this, R.style.dialog2);
		RelativeLayout screeningLayout = (RelativeLayout)findViewById(R.id.allScreeningLayout);
		screeningLayout.setVisibility(View.GONE);
		noWifiLayout = (RelativeLayout)findViewById(R.id.WifiNoLayout);
		noContentLayout = (RelativeLayout)findViewById(R.id.contentNoLayout);
		expandList = (ExpandableListView)findViewById(R.id.sportsNbaExpanGv);
		classification=(MusicInfo) getIntent().getSerializableExtra("ClassificationName");
		className = classification.name;
		titleView = (TextView)findViewById(R.id.AllTitleName);
		titleView.setText(className);

		// The adapter is built with the application context rather than this activity.
		adapter = new RecommendExpandableAdapter(ObvivexTVApp.getContext());
		expandList.setAdapter(adapter);
		// When page data is present, every group is expanded, one per entry of getVideoBase().
		if (pageInfo != null) {
			adapter.setData(pageInfo);
			expandList.setSelector(android.R.color.white);
			int size = pageInfo.getVideoBase().size();
			for (int i = 0; i < size; i++) {
				expandList.expandGroup(i);
			}
		}
		// A null indicator hides the default expand arrows on group rows.
		expandList.setGroupIndicator(null);
	}
}
