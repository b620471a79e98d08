/*
 * Shows a sports channel screen: a horizontal list of feature categories above a pull-to-refresh
 * grid of videos loaded page by page. onCreate runs init to find views and attach adapters, then
 * fills the category list from the ChannelData cache or, when the cache is empty, starts a
 * ChannelFeatureTask with a SportsBackCallback. It then takes the first feature's value as
 * featureValue, requests page one through SportsDataTask and registers the item-click and refresh
 * listeners. The paging state pageIndex, pageSize, dataList and lastRefreshTime is shared between
 * loadPage and the callbacks that receive this activity.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.adapter.AllHorizontalAdapter;
import com.obvivex.video.adapter.NewsAdapter;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.entities.FeatureThirdTag;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.fragment.SportsListFragment;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.asynctask.SportsDataTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.PagerSlidingTabStrip;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 体育
 * 
 */
public class ClassificationSportsActivity extends BaseTitleBarActivity implements AdapterView.OnItemClickListener {

	private PagerSlidingTabStrip tabStrip;
	private HorizontalListView horizontalList;
	private TextView titleView;
	private String classificationName;
	private RelativeLayout screeningLayout;
	private RelativeLayout posterLayout;
	VideoBasePageInfo pageInfo;
	PullToRefreshGridView pullRefreshGrid;
	long lastRefreshTime;
	ExpandableListView expandableList;
	LinearLayout twoLevelLayout;
	AllHorizontalAdapter typeAdapter;
	String lastPage;
	NewsAdapter gridAdapter;
	/**
	 * Categories for the horizontal list; typeAdapter is given this same list, and it is cleared
	 * and refilled only from the cache.
	 */
	ArrayList<FeatureSecondTag> featureList = new ArrayList<FeatureSecondTag>();
	/**
	 * Cleared in init and read by onItemClick, which looks up the clicked position in it.
	 */
	private List<String> tabNames = new ArrayList<String>();

	ProgressBar loadingBar;

	/**
	 * Passed to SportsDataTask as the argument after "sports"; it stays empty when no features
	 * were available during onCreate.
	 */
	String featureValue = "";
	/**
	 * Pre-incremented in loadPage, so a cleared load sends page "1", the next nextPage sends "2",
	 * and so on.
	 */
	private int pageIndex = 0;
	private int pageSize = 10;
	boolean hasMore = true;

	ArrayList<HotVideoInfo> dataList = new ArrayList<HotVideoInfo>();
	SportsListView expandableAdapter;
	RelativeLayout contentEmptyLayout;
	RelativeLayout wifiEmptyLayout;

	ArrayList<FeatureThirdTag> videoList = new ArrayList<FeatureThirdTag>();
	SportsPagerAdapter detailAdapter;
	List<SportsListFragment> fragments = new ArrayList<SportsListFragment>();

	/**
	 * When the cache is empty, featureList is still empty on return, so onCreate keeps
	 * featureValue as "" and requests page one with that empty value.
	 */
	final void bindClickListeners() {
		if (ChannelData.channelFeatureHashMap.size() > 0) {
			featureList.clear();
			featureList.addAll(ChannelData.channelFeatureHashMap
					.get(VideoTypeName.getVideoType(classificationName).trim()).featureContents);
			typeAdapter.setData(featureList);
			// 设置默认选中
			if (featureList.size() > 0)
				typeAdapter.setSelectItem(featureList.get(0).value);

		} else {
			new ChannelFeatureTask(this, "all",
					new SportsBackCallback(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	@Override
	public void init() {
		super.init();
		tabNames.clear();
		contentEmptyLayout = (RelativeLayout) findViewById(R.id.contentNoLayout);
		wifiEmptyLayout = (RelativeLayout) findViewById(R.id.WifiNoLayout);
		screeningLayout = (RelativeLayout) findViewById(R.id.allScreeningReLayout);
		screeningLayout.setVisibility(View.GONE);
		horizontalList = (HorizontalListView) findViewById(R.id.allGridView);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabss);
		tabStrip.setVisibility(View.GONE);
		horizontalList.setVisibility(View.VISIBLE);
		classificationName = getIntent().getStringExtra("ClassificationName");
		titleView = (TextView) findViewById(R.id.AllTitleName);
		posterLayout = (RelativeLayout) findViewById(R.id.allPosterRelayout);
		expandableList = (ExpandableListView) findViewById(R.id.sportsHorizontalExpanGv);
		loadingBar = (ProgressBar) findViewById(R.id.video_sports_pd_load);
		titleView.setText(classificationName);
		pullRefreshGrid = (PullToRefreshGridView) findViewById(R.id.sportsHorizontalGv);
		
		typeAdapter = new AllHorizontalAdapter(this);
		horizontalList.setAdapter(typeAdapter);
		gridAdapter = new NewsAdapter(this);
		pullRefreshGrid.setAdapter(gridAdapter);
		gridAdapter.setVideoType("sports");
		twoLevelLayout = (LinearLayout) findViewById(R.id.twoLevelLayout);
	}

	/**
	 * Appends the next page without clearing; hasMore is set true before every request.
	 */
	public void nextPage() {
		hasMore = true;
		this.loadPage(false);
	}

	/**
	 * With clear true the page counter, the list and the grid are reset and the loading bar shown
	 * before the request; with false the request just continues from the current pageIndex.
	 */
	void loadPage(boolean clear) {
		if (clear) {
			pageIndex = 0;
			dataList.clear();
			// Gives the adapter the emptied list so the grid blanks while the new first page
			// loads.
			gridAdapter.setData(dataList);
			loadingBar.setVisibility(View.VISIBLE);
		}
		lastRefreshTime = System.currentTimeMillis();
		// pageSize is 10; the same timestamp is stored in lastRefreshTime and passed to the task,
		// and the callback receives the clear flag of this call.
		new SportsDataTask(this, "sports", featureValue, "", "", String.valueOf(pageSize), String.valueOf(++pageIndex), 
				lastRefreshTime, pullRefreshGrid, new SportsDataCallback(this, clear))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_sports);
		init();
		bindClickListeners();
		// Runs after bindClickListeners so featureList holds cached categories when any exist.
		if (featureList.size() > 0)
			featureValue = featureList.get(0).value;
		// The first load clears state and shows the loading bar before any listener is registered.
		loadPage(true);
		bindListeners();
	}

	private void bindListeners() {
		horizontalList.setOnItemClickListener(new SportsItemClickListener(this));
		pullRefreshGrid.setOnRefreshListener(new SportsRefreshListener(this));
	}

	/**
	 * Hides the expandable list, the second-level layout and the grid together.
	 */
	final void hideViews() {
		expandableList.setVisibility(View.GONE);
		twoLevelLayout.setVisibility(View.GONE);
		pullRefreshGrid.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		// Records the destroy time in lastRefreshTime before the base class runs.
		lastRefreshTime = System.currentTimeMillis();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position must lie within tabNames; the name is toasted and marked selected
		// in typeAdapter.
		AppUiUtil.ToastTextShort(tabNames.get(position).toString());
		typeAdapter.setSelectItem(tabNames.get(position).toString());

		// The second-level layout is shown only when the clicked name equals this fixed label, and
		// hidden for any other.
		if (tabNames.get(position).toString().equals("电影"))
			twoLevelLayout.setVisibility(View.VISIBLE);
		else
			twoLevelLayout.setVisibility(View.GONE);

		// The poster layout is visible only while the first item, position 0, is clicked.
		if (position != 0)
			posterLayout.setVisibility(View.GONE);
		else
			posterLayout.setVisibility(View.VISIBLE);
	}
}
