/*
 * Drives one classification screen: it builds the filter list and the feature-tab pager, wires the
 * click, page and pull-up listeners, and loads pages of video results into a grid. Channel columns
 * and features come from the static caches in ChannelData. When a cache is empty, an async task
 * fills it and a callback calls the matching load method again. Each result load stamps
 * currentTime and increments page. The callbacks share pageInfo, videoItems, totalRecords and the
 * view fields with this class, and the video type picks the childTech, star or general movie
 * filter path.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.adapter.FilterExpandableAdapter;
import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.FilterItem;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.ChannelCategoryTask;
import com.obvivex.video.task.ChannelChildrenFilterTask;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.task.ChannelFilterTask;
import com.obvivex.video.task.ChannelStarFilterTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;

public class ClassificationMovieHelper
{

	/**
	 * Fields without a private modifier are read and written directly by the listener and callback
	 * classes in this package.
	 */
	PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private ClassificationPagerAdapter pagerAdapter;
	private ExpandableListView expandableList;
	RelativeLayout featureLayout;
	private RelativeLayout filterToggleLayout;// 总的筛选布局
	private RelativeLayout confirmLayout;// 确定按钮布局
	 VideoListAdapter2 gridAdapter;
	PullToRefreshGridView gridView;
	/**筛选标签**/
	boolean filterHidden = true;
	/**
	 * Filter groups of the column that matches the video type, filled in loadColumns and handed to
	 * groupAdapter.
	 */
	private ArrayList<FilterItem> categories = new ArrayList<>();
	FilterExpandableAdapter groupAdapter;
	ImageButton filterButton;
	RelativeLayout filterPanel;
	/**筛选标签**/

	ProgressBar loadingBar;
	RelativeLayout emptyLayout;
	RelativeLayout errorLayout;
	
	/**筛选选择过类型 **/
	HashMap<String,String> selectedFilters = new HashMap<String,String>();
	/**筛选选择过类型**/
	
	/**特色风格标签**/
	private ArrayList<FeatureSecondTag> features = new ArrayList<FeatureSecondTag>();
	private String featureValue = "";
	/**
	 * Number of the last requested page. A refresh resets it to 0 and each request increments it
	 * first, so the first request after a refresh asks for page 1.
	 */
	private int page = 0;
	private int pageSize = 10;
	/**
	 * Set true by nextPageSelect and cleared by the result callbacks when a response arrives.
	 */
	boolean canLoadMore = true;
	/**特色风格标签**/

	public long currentTime ;
	/**
	 * Latest non-null page response, replaced by each callback; MovieRefreshListener reads its
	 * current page and total page.
	 */
	VideoBasePageInfo pageInfo;
	/**
	 * Accumulates every page shown in the grid; only a refresh clears it.
	 */
	ArrayList<VideoBaseInfo> videoItems = new ArrayList<VideoBaseInfo>()	;

	/**筛选项目*/
	private static final String KEY_TYPE = "type";
	private static final String KEY_YEAR = "year";
	private static final String KEY_REGION = "region";
	private static final String KEY_SOURCE = "source";
	
	/**儿童类型 字段*/
	private static final String KEY_FIRST_LETTER= "firstLetter";
	private static final String KEY_AGE_SEG= "ageSeg";
	
	/**
	 * Raw type as passed in; every check maps it through VideoTypeName.getVideoType first.
	 */
	String videoType = "";
	Context context;
	private VideoListAdapter2 fallbackAdapter;
	private String selectedTag = "", selectedSort = "", selectedFeatureValue = "";
	private int selectedIndex = 0;
	private ClassificationMovieActivity activity;
	/**
	 * Set by the callbacks only on refreshed loads, that is from page 1.
	 */
	String totalRecords;

	public ClassificationMovieHelper(Context ctx, ClassificationMovieActivity parent,
	        PagerSlidingTabStrip tabs, ViewPager pager,
	        ClassificationPagerAdapter adapter, ProgressBar progress,
	        ExpandableListView listView, String type, RelativeLayout featureContainer,
	        RelativeLayout confirmBtn, RelativeLayout panel, RelativeLayout filterPanel,
	        ImageButton filterButton, RelativeLayout emptyLayout, RelativeLayout errorLayout)
	{
		context = ctx;
		activity = parent;
		tabStrip = tabs;
		viewPager = pager;
		pagerAdapter = adapter;
		loadingBar = progress;
		expandableList = listView;
		videoType = type;
		this.featureLayout = featureContainer;
		// The view passed as confirmBtn is stored as filterToggleLayout and later gets the toggle
		// listener, while panel becomes confirmLayout and gets the confirm listener.
		this.filterToggleLayout = confirmBtn;
		this.confirmLayout = panel;   
		this.filterPanel = filterPanel;
		this.filterButton = filterButton;
		this.emptyLayout = emptyLayout;
		this.errorLayout = errorLayout;
		// The result grid lives inside featureContainer, so hiding featureLayout also hides the
		// grid.
		gridView = (PullToRefreshGridView) featureContainer.findViewById(R.id.classificationSelectGV);
		
		// For the older type the toggle view is hidden, so the filter panel cannot be opened from
		// it.
		if(VideoTypeName.getVideoType(type).trim().equals("older")) confirmBtn.setVisibility(View.GONE);
		// An exception from loadData is printed and swallowed, so construction never fails because
		// of it.
		try
		{
			loadData();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final void setup()
	{
		// Both loads read the ChannelData caches, which every caller of setup checks are non-empty
		// first.
		loadFeatures();
		loadColumns();
		if (features.size() > 0)
		{
			featureValue = features.get(0).value;
			selectedFeatureValue = featureValue;
		}
		
		// Listeners are attached only here, so the filter controls respond only once channel data
		// is available.
		filterToggleLayout.setOnClickListener(new FilterToggleListener(this));
		filterButton.setOnClickListener(new FilterHideListener(this));
		
		confirmLayout.setOnClickListener(new FilterConfirmListener(this));
		tabStrip.setOnPageChangeListener(new FeaturePageChangeListener(this));
		tabStrip.setontextViewItemClickListener(new FeatureTabClickListener(this));
	}

	final void loadMovies(boolean refreshList)
	{
		// A refresh starts over: page goes back to 0, the item list is emptied and shown, and the
		// loading bar stays until a callback hides it.
		if (refreshList)
		{
			page = 0;
			videoItems.clear();
			gridAdapter.setData(videoItems);
			loadingBar.setVisibility(View.VISIBLE);
		}
		
		// Stamping the request lets callbacks drop late answers: if request A is stamped 100 and
		// request B 105, A's response carries 100 and is ignored.
		currentTime = System.currentTimeMillis();
		// Filter keys never selected become null arguments; after a refresh, ++page sends 1 and
		// the next pull-up sends 2.
		new ChannelFilterTask(context, VideoTypeName.getVideoType(videoType).trim(), String.valueOf(++page), String.valueOf(pageSize), 
				selectedFilters.get(KEY_SOURCE), selectedFilters.get(KEY_TYPE), selectedFilters.get(KEY_YEAR), selectedFilters.get(KEY_REGION),currentTime,gridView,
						new MovieListCallback(this,refreshList)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		
		 
	}

	final void loadColumns()
	{
		if (ChannelData.channelColumns.size() > 0)
		{
			categories.clear();
			int i = 0;
			// Looks for the column whose name equals the mapped video type; with 3 columns and no
			// match the loop leaves i at 3, so the first column is used.
			for (i = 0; i < ChannelData.channelColumns.size(); i++)
			{
				if (VideoTypeName.getVideoType(videoType).equals(ChannelData.channelColumns.get(i).name))
				{
					break;
				}
			}
			// 没有匹配的栏目时使用第一个
			if (i >= ChannelData.channelColumns.size())
			{
				i = 0;
			}
			categories.addAll(ChannelData.channelColumns.get(i).categorys);
			groupAdapter.setData(ChannelData.channelFeatureHashMap,categories);
			// Groups are expanded here because loadData ran while categories was still empty;
			// GroupClickBlocker keeps them open.
			int groupCount = categories.size ();
            for (int groupPosition = 0; groupPosition <groupCount; groupPosition++)
               expandableList.expandGroup(groupPosition);
		} else
		{
			// With no cached columns the category task runs, and ColumnsReadyCallback calls this
			// method again when it finishes.
			new ChannelCategoryTask(context, new ColumnsReadyCallback(this))
			.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	final void loadChildTechList(boolean refreshList)
	{
		if (refreshList)
		{
			page = 0;
			videoItems.clear();
			gridAdapter.setData(videoItems);
			loadingBar.setVisibility(View.VISIBLE);
		}
		
		currentTime = System.currentTimeMillis();
		// The children path sends first letter and age segment instead of source, and reports to
		// MoviePageCallback.
		new ChannelChildrenFilterTask(context, VideoTypeName.getVideoType(videoType).trim(), String.valueOf(++page), String.valueOf(pageSize), 
				selectedFilters.get(KEY_TYPE), selectedFilters.get(KEY_YEAR), selectedFilters.get(KEY_REGION), selectedFilters.get(KEY_FIRST_LETTER),selectedFilters.get(KEY_AGE_SEG),currentTime,
				new MoviePageCallback(this, refreshList)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	final void loadFeatures()
	{
		if (ChannelData.channelFeatureHashMap.size() > 0)
		{
			features.clear();
			// Builds a new pager adapter over the current type's feature tags each time and
			// reattaches the tab strip so the tabs match.
			features.addAll(ChannelData.channelFeatureHashMap.get(VideoTypeName.getVideoType(videoType).trim()).featureContents);
			pagerAdapter = new ClassificationPagerAdapter(this,activity.getSupportFragmentManager(), features);
			viewPager.setAdapter(pagerAdapter);
			tabStrip.setViewPager(viewPager);
		} else
		{
			// With no cached features all features are fetched, and FeaturesReadyCallback calls
			// this method again.
			new ChannelFeatureTask(context, "all", new FeaturesReadyCallback(this))
			.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	
	public void initListeners()
	{
		gridView.setOnRefreshListener(new MovieRefreshListener(this));
	}
	

	public void loadData()
	{
		groupAdapter = new FilterExpandableAdapter(context);
		expandableList.setAdapter(groupAdapter);
        expandableList.setGroupIndicator(null);
        
        int groupCount = categories.size ();
        for (int groupPosition = 0; groupPosition <groupCount; groupPosition++)
        	expandableList.expandGroup(groupPosition);
        // 禁用分组点击操作
        expandableList.setOnGroupClickListener(new GroupClickBlocker(this));
        expandableList.setSelector(android.R.color.white);
          
        gridAdapter = new VideoListAdapter2(context,videoType);

        gridView.setAdapter(gridAdapter);

        initListeners();

        // With both caches filled, setup runs at once. Otherwise features are fetched first,
        // TitleFallbackCallback then calls loadDataTitle to fetch categories, and
        // ColumnsTitleCallback runs setup.
        if ((ChannelData.channelColumns.size() > 0) && (ChannelData.channelFeatureHashMap.size() > 0)){
            setup();
        }else {
            new ChannelFeatureTask(context, "all", new TitleFallbackCallback(this))
            .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
	}

	
	 public void loadDataTitle()
	    {
	        new ChannelCategoryTask(context, new ColumnsTitleCallback(this))
	                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	    }
	 
	
	/**
	 * 明星筛选数据
	 */
	public void loadStarSelectData(boolean refreshList) {
		if (refreshList)
		{
			page = 0;
			videoItems.clear();
			gridAdapter.setData(videoItems);
			loadingBar.setVisibility(View.VISIBLE);
		}
		
		currentTime = System.currentTimeMillis();
		// The star path sends type, first letter and region, and reports to StarPageCallback.
		new ChannelStarFilterTask(context, VideoTypeName.getVideoType(videoType).trim(), String.valueOf(++page), String.valueOf(pageSize), 
				selectedFilters.get(KEY_TYPE), selectedFilters.get(KEY_FIRST_LETTER), selectedFilters.get(KEY_REGION), currentTime,
				new StarPageCallback(this, refreshList)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		
	}

		public void nextPageSelect() {
			canLoadMore = true;
			// Dispatch matches FilterConfirmListener, so a pull-up asks for the next page of the
			// same list; refresh is false, so items are appended.
			if(VideoTypeName.getVideoType(videoType).trim().equals("childTech")){
            	loadChildTechList(false);
	        }else if(VideoTypeName.getVideoType(videoType).trim().equals("star")){
	        	loadStarSelectData(false);
	        }else {
	        	loadMovies(false); 
			}
			
		}

}
