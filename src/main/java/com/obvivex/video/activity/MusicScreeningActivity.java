/*
 * Shows a grid of music videos narrowed by four category lists: place, singer, MV type and song
 * type. Each list appears twice, once in a header above the grid and once in a drop-down popup
 * inflated from the same layout. Both copies share one adapter and one item list per category, so
 * a selection made in either copy shows in both. Picking an item sets that category's filter
 * string, restarts paging from page one and closes the popup. Category values come from
 * ChannelData.channelMVColumns, either already cached or fetched by MvCategoryTask, and loadVideos
 * sends each page request to MVFilterTask.
 */
package com.obvivex.video.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.adapter.TvSource;
import com.obvivex.video.adapter.TvSourceAdapter;
import com.obvivex.video.adapter.TvSourceAdapter2;
import com.obvivex.video.adapter.TvSourceGridAdapter;
import com.obvivex.video.adapter.TvSourceListAdapter;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.asynctask.MVFilterTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.task.MvCategoryTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.HeaderFooterGridView;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @ClassName: MusicScreeningActivity
 * @Description: mv筛选
 */
public class MusicScreeningActivity extends BaseMainActivity implements  AdapterView.OnItemClickListener {
	private TvSourceAdapter placeAdapter;
	private TvSourceAdapter2 singerAdapter;
	private TvSourceListAdapter mvTypeAdapter;
	private TvSourceGridAdapter songTypeAdapter;
	private ArrayList<TvSource> placeItems = new ArrayList<TvSource>();
	private ArrayList<TvSource> singerItems = new ArrayList<TvSource>();
	private ArrayList<TvSource> mvTypeItems = new ArrayList<TvSource>();
	private ArrayList<TvSource> songTypeItems = new ArrayList<TvSource>();

	private HeaderFooterGridView gridView;
	private HorizontalListView placeListView, singerListView, mvTypeListView,songTypeListView;
	private HorizontalListView headerPlaceListView, headerSingerListView,
			headerMvTypeListView, headerSongTypeListView;

	private View headerView,popupView;
	VideoBasePageInfo pageInfo;
	private PopupWindow popupWindow;

	/**
	 * An empty string means no restriction for that category.
	 */
	String placeFilter = "";
	String singerFilter = "";
	String mvTypeFilter = "";
	String songTypeFilter = "";

	ImageButton  screeningBtn;
	RelativeLayout titleBar; 

	private RelativeLayout backBtnLayout;

	VideoListAdapter videoAdapter;
	ArrayList<VideoItem2> videoList = new ArrayList<VideoItem2>();
	/**
	 * Holds the last page requested. loadVideos pre-increments it, so resetting it to 0 makes the
	 * next request ask for page 1.
	 */
	private int pageNo = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	int lastPosition = 0;
	long requestTime;

	String tag;

	/**
	 * Wraps each value in an unselected TvSource and puts a selected "全部" entry in front, so a
	 * fresh list starts unfiltered. For {"A","B"} the result is 全部 (flag true), A, B. An empty
	 * array gives only the 全部 entry.
	 */
	private ArrayList<TvSource> buildFilterItems(String[] values) {
		ArrayList<TvSource> result = new ArrayList<TvSource>();
		for (String value : Arrays.asList(values)) {
			TvSource item = new TvSource();
			item.name = value;
			item.flag = false;
			result.add(item);
		}
		TvSource allItem = new TvSource();
		allItem.name = "全部";
		allItem.flag = true;
		result.add(0, allItem);
		return result;
	}
	

	private void initPopup() {
		// The popup reuses the header's layout, so its lists carry the same view ids and the
		// switch in onItemClick serves both copies.
		popupView = LayoutInflater.from(MusicScreeningActivity.this).inflate(R.layout.music_screening_titile_layout, null);
		popupWindow = new PopupWindow(popupView, -1, -2);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		placeListView = (HorizontalListView)popupView.findViewById(R.id.musicScrPlaceLv);
		singerListView = (HorizontalListView)popupView.findViewById(R.id.musicScrSingsingStarLv);
		mvTypeListView = (HorizontalListView)popupView.findViewById(R.id.musicScrMvTypesLv);
		songTypeListView = (HorizontalListView)popupView.findViewById(R.id.musicScrSongTypesLv);
		placeListView.setOnItemClickListener(this);
		singerListView.setOnItemClickListener(this);
		mvTypeListView.setOnItemClickListener(this);
		songTypeListView.setOnItemClickListener(this);
		// The popup lists are bound only once the adapters exist. setupAdapters makes the mirror
		// check on placeListView, so whichever of the two runs second does the binding. When
		// categories are cached, setupAdapters runs first in onCreate and this branch binds the
		// popup lists.
		if (placeAdapter != null) {
			bindHeaderAdapters();
		}
	}
	
	/**
	 * Unselects every entry, so that once the caller flags one, exactly one item per category is
	 * selected.
	 */
	private void clearFlags(ArrayList<TvSource> items) {
		for (int i = 0; i < items.size(); ++i) {
			items.get(i).flag = false;
		}
	}

	/**
	 * When isClear is set, paging restarts at page 1 and the grid is emptied before the request
	 * goes out. Otherwise the next page number is requested. The callback is also given isClear.
	 */
	private void loadVideos(boolean isClear) {
		if (isClear) {
			pageNo = 0;
			videoList.clear();
			videoAdapter.setData(videoList);
		}
		requestTime = System.currentTimeMillis();
		MVFilterTask task = new MVFilterTask(MusicScreeningActivity.this,
				placeFilter, singerFilter, mvTypeFilter, songTypeFilter,
				++pageNo, pageSize, requestTime,
				new MusicScreeningPageCallback(MusicScreeningActivity.this, isClear));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	private void loadFilterData() {
		// Categories are fetched only when none are cached; otherwise the adapters are built at
		// once.
		if (ChannelData.channelMVColumns ==  null || ChannelData.channelMVColumns.isEmpty()) {
			new MvCategoryTask(
					MusicScreeningActivity.this, new MusicScreeningFilterCallback(
							MusicScreeningActivity.this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else {
			setupAdapters();
		}
	}

	/**
	 * Needs init to have run first, because this method uses the header list views. The popup
	 * lists are bound too if initPopup has already run.
	 */
	final void setupAdapters() {
		placeAdapter = new TvSourceAdapter(MusicScreeningActivity.this);
		headerPlaceListView.setAdapter(placeAdapter);
		singerAdapter = new TvSourceAdapter2(MusicScreeningActivity.this);
		headerSingerListView.setAdapter(singerAdapter);
		mvTypeAdapter = new TvSourceListAdapter(MusicScreeningActivity.this);
		headerMvTypeListView.setAdapter(mvTypeAdapter);
		songTypeAdapter = new TvSourceGridAdapter(MusicScreeningActivity.this);
		headerSongTypeListView.setAdapter(songTypeAdapter);
		if (placeListView != null) {
			bindHeaderAdapters();
		}
		fillFilterLists();
	}
	
	// the popup lists share the header's adapters
	private void bindHeaderAdapters() {
		placeListView.setAdapter(placeAdapter);
		singerListView.setAdapter(singerAdapter);
		mvTypeListView.setAdapter(mvTypeAdapter);
		songTypeListView.setAdapter(songTypeAdapter);
		fillFilterLists();
	}

	/**
	 * Rebuilds all four lists from the first MV column's categories 0 to 3, in the order place,
	 * singer, MV type and song type. Fewer than four categories makes get throw
	 * IndexOutOfBoundsException. Each list is cleared first, so repeated calls do not duplicate
	 * entries.
	 */
	private void fillFilterLists() {
		placeItems.clear();
		singerItems.clear();
		mvTypeItems.clear();
		songTypeItems.clear();
		placeItems
				.addAll(buildFilterItems(ChannelData.channelMVColumns.get(0).categorys
						.get(0).valuesArray));
		placeAdapter.setData(placeItems);
		singerItems
				.addAll(buildFilterItems(ChannelData.channelMVColumns.get(0).categorys
						.get(1).valuesArray));
		singerAdapter.setData(singerItems);
		mvTypeItems
				.addAll(buildFilterItems(ChannelData.channelMVColumns.get(0).categorys
						.get(2).valuesArray));
		mvTypeAdapter.setData(mvTypeItems);
		songTypeItems
				.addAll(buildFilterItems(ChannelData.channelMVColumns.get(0).categorys
						.get(3).valuesArray));
		songTypeAdapter.setData(songTypeItems);
	}

	private void bindClickListeners() {
		MusicScreeningClickListener listener = new MusicScreeningClickListener(
				MusicScreeningActivity.this);
		screeningBtn.setOnClickListener(listener);
		backBtnLayout.setOnClickListener(listener);
	}

	private void bindScrollListener() {
		gridView.setOnScrollListener(new MusicScreeningScrollListener(
				MusicScreeningActivity.this));
	}

	/**
	 * The filter layout is inflated a second time here as a grid header. Its lists get their
	 * adapters later, in setupAdapters.
	 */
	@Override
	public void init() {
		super.init();
		titleBar = (RelativeLayout)findViewById(R.id.titleBar);
		backBtnLayout = (RelativeLayout) findViewById(R.id.musicBackBtn);
		screeningBtn  =  (ImageButton) findViewById(R.id.mscScreening2Btn);
		gridView = (HeaderFooterGridView) findViewById(R.id.musicScreeningGv);
		headerView = LayoutInflater.from(MusicScreeningActivity.this).inflate(R.layout.music_screening_titile_layout, null);
		headerPlaceListView = (HorizontalListView)headerView.findViewById(R.id.musicScrPlaceLv);
		headerSingerListView = (HorizontalListView)headerView.findViewById(R.id.musicScrSingsingStarLv);
		headerMvTypeListView = (HorizontalListView)headerView.findViewById(R.id.musicScrMvTypesLv);
		headerSongTypeListView = (HorizontalListView)headerView.findViewById(R.id.musicScrSongTypesLv);
		gridView.addHeaderView(headerView);
		videoAdapter = new VideoListAdapter(MusicScreeningActivity.this);
		gridView.setAdapter(videoAdapter);
		videoAdapter.setVideoTag("MV筛选");
		// Joins the four filters with commas and uses 全部 for an empty song type. Every filter is
		// still empty at this point, so the tag is ",,,全部".
		String  songType = TextUtils.isEmpty(songTypeFilter)?"全部":songTypeFilter;
		videoAdapter.setVideoSecTag(placeFilter+","+singerFilter+","+mvTypeFilter+","+songType);
		headerPlaceListView.setOnItemClickListener(this);
		headerSingerListView.setOnItemClickListener(this);
		headerMvTypeListView.setOnItemClickListener(this);
		headerSongTypeListView.setOnItemClickListener(this);
	}

	/**
	 * Loads another page only before any page info has arrived or while currentPage is below
	 * totalPage. For example, "3" of "3" loads nothing. A non-numeric value throws
	 * NumberFormatException.
	 */
	public void nextPage() {
		if ((this.pageInfo == null)
				|| (Integer.parseInt(this.pageInfo.getCurrentPage()) < Integer
						.parseInt(this.pageInfo.getTotalPage()))) {
			this.hasMore = true;
			loadVideos(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_screening_layout);
		// init must come first, because it creates the header lists and the video adapter that the
		// next two calls use.
		init();
		loadFilterData();
		loadVideos(true);
		initPopup();
		bindScrollListener();
		bindClickListeners();
	}
	


	public void showWindow(View parent) {
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(parent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		TvSource item;
		// Header and popup lists share ids, so each case handles a click from either copy.
		switch(parent.getId()){
		case R.id.musicScrPlaceLv:
			clearFlags(placeItems);
			item = placeItems.get(position);
			placeItems.get(position).flag = true;
			placeFilter = item.name.equals("全部")?"":item.name;
			placeAdapter.setData(placeItems);
			break;
		case R.id.musicScrSingsingStarLv:
			clearFlags(singerItems);
			item = singerItems.get(position);
			singerItems.get(position).flag = true;
			singerFilter = item.name.equals("全部")?"":item.name;
			singerAdapter.setData(singerItems);
			break;
		case R.id.musicScrMvTypesLv:
			clearFlags(mvTypeItems);
			item = mvTypeItems.get(position);
			mvTypeItems.get(position).flag = true;
			mvTypeFilter = item.name.equals("全部")?"":item.name;
			mvTypeAdapter.setData(mvTypeItems);
			break;
		case R.id.musicScrSongTypesLv:
			clearFlags(songTypeItems);
			item = songTypeItems.get(position);
			songTypeItems.get(position).flag = true;
			songTypeFilter = item.name.equals("全部")?"":item.name;
			songTypeAdapter.setData(songTypeItems);
			break;
		}
		 // Each selection reloads from page 1 with the updated filters.
		 loadVideos(true);
		 if(popupWindow.isShowing()){
			 popupWindow.dismiss();
		 }
	}
}
