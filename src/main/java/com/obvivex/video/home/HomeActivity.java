/*
 * Builds the home screen: a poster gallery that advances on a timer, plus five horizontally
 * scrolling rows whose titles and contents depend on which of three bottom tabs is selected.
 * onCreate binds views, adapters and listeners, and each onResume restarts the timer and requests
 * posters, labels and the current tab's data. The static access$ methods are entry points that
 * fill a row, rebuild or move the gallery dots, or re-arm the timer on the activity passed in.
 * Each row's adapter is given a window of positions to load, worked out from the row's scroll
 * offset once scrolling settles. One handler carries the timer message, which re-posts itself only
 * while not paused, and the delayed scroll, reset and load tasks.
 */
package com.obvivex.video.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ListBaseActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.meta.MindInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.List;

/**
 * 电影首页Activity类
 * 以Tab形式显示电影首页，包括热门、心情和朋友三个tab
 */
public class HomeActivity extends ListBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	/** 自动刷新延迟时间（毫秒） */
	private final static int AUTO_REFRESH_DELAY_MS = 3000;	
	/** 自动刷新消息类型 */
	private final static int MSG_AUTO_REFRESH = 100;

	/** Tab按钮：当前Tab */	
	HomeTab currentTab = HomeTab.HOME_HOT_ID;
	/** 子Tab */
	HomeSubTab currentSubTab = HomeSubTab.HOME_SUBTAB_MOVIE;
	
	/**
	 * Shared instance from ThumbnailGenerator.getInstance(); restore() is called on it in onCreate
	 * before any data is requested.
	 */
	private ThumbnailGenerator thumbnailGenerator;
	
	/** 大图区域的控件 */
	LinearLayout galleryContainer;
	/**
	 * Its selected position drives the dot highlight, the poster adapter's load window and the
	 * timer's next step.
	 */
	Gallery gallery;
	HomePosterAdapter posterAdapter;
	GestureDetector gestureDetector;
	
	Activity activity = this;	
	
	/** 行1的控件 */
	private FrameLayout row1Frame;	
	private TextView row1Title;
	HorizontalScrollView row1Scroll;
	LinearLayout row1Content;	
	LinearLayout row1Placeholder;
	GridView row1Grid;
	HomeContentAdapter row1Adapter;
	
	/** 行2的控件 */
	private FrameLayout row2Frame;	
	private TextView row2Title;
	HorizontalScrollView row2Scroll;
	LinearLayout row2Content;	
	LinearLayout row2Placeholder;
	GridView row2Grid;	
	HomeContentAdapter row2Adapter;	
	
	/** 行3的控件 */
	private FrameLayout row3Frame;	
	private TextView row3Title;
	HorizontalScrollView row3Scroll;
	LinearLayout row3Content;	
	LinearLayout row3Placeholder;
	GridView row3Grid;
	HomeContentAdapter row3Adapter;	
	
	/** 行4的控件 */
	private FrameLayout row4Frame;	
	private TextView row4Title;
	HorizontalScrollView row4Scroll;
	LinearLayout row4Content;	
	LinearLayout row4Placeholder;
	GridView row4Grid;
	HomeContentAdapter row4Adapter;	
	
	/** 行5的控件 */
	private FrameLayout row5Frame;	
	private TextView row5Title;
	HorizontalScrollView row5Scroll;
	LinearLayout row5Content;	
	LinearLayout row5Placeholder;
	GridView row5Grid;
	HomeContentAdapter row5Adapter;
		
	/** 大图视图位置 */
	int galleryPosition = 0;	
	/**
	 * Written by the fling listener on touch-down; galleryPosition above is refreshed separately
	 * by updateGalleryLoadPos.
	 */
	int lastGalleryPosition = 0;
	
	/** ScrollView的引用 */
	ScrollView scrollView;	
	
	/** Activity是否处于Pause状态 */
	boolean paused = false;
	
	/**
	 * Shared by all five rows, so only the first non-empty list shown after creation posts a
	 * first-load task, whichever row it lands in.
	 */
	volatile boolean firstLoad = true;
	
	/** 自动刷新与滚动消息的Handler */
	Handler handler = new HomeMessageHandler(this);
	
	/**
	 * Passed to every request made from loadTabData, so results for any tab come back through this
	 * one object.
	 */
	HomeUICallback uiCallback;
	
	private int row1LoadStart = 0;
	private int row1LoadEnd = 3;
	private int row2LoadStart = 0;
	private int row2LoadEnd = 3;
	private int row3LoadStart = 0;
	private int row3LoadEnd = 3;
	private int row4LoadStart = 0;
	private int row4LoadEnd = 3;
	private int row5LoadStart = 0;
	private int row5LoadEnd = 3;
	/**
	 * One field serves all five rows: refreshRowLoadPos overwrites it, so after
	 * refreshAllRowPositions it holds row 5's offset, and onRowScrolled compares against whichever
	 * row was read last.
	 */
	int scrollX = 0;

	/** Tab标签的TextView的id */
	private int[] tabTitleIds = {
		R.id.home_row1_title,
		R.id.home_row2_title,
		R.id.home_row3_title,
		R.id.home_row4_title,
		R.id.home_row5_title,
	};
	
	/** Tab标签对应的点标志控件 */
	private int[] tabMarkIds = {
		R.id.home_row1_mark,
		R.id.home_row2_mark,
		R.id.home_row3_mark,
		R.id.home_row4_mark,
		R.id.home_row5_mark,
	};	
	
	/**
	 * Count of items taken as on screen in a row; refreshRowLoadPos adds it to the first visible
	 * index to get the end of the load window.
	 */
	private static final int VISIBLE_ITEM_COUNT = 3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();
		
		onTabSelected(ActivityTab.MENU_TAB_HOME);
		
		// The listener is bound to this activity and writes lastGalleryPosition and the gallery
		// selection on it.
		gestureDetector = new GestureDetector(new HomeActivity$GalleryOnGestureListener(this));
		
		uiCallback = new HomeUiCallbackImpl(this);

		// initTabFromIntent has to run before initTabButtons, because highlightTab reads
		// currentTab to pick the button to highlight.
		this.initTabFromIntent();
		this.initTabButtons();
		this.initScrollView();
		this.initGallery();
		this.initRows();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VideoBriefInfo info = null;
		// The gallery and all five grids share this listener; the parent's id picks which adapter
		// the tapped position indexes, and the item found is sent to getVideoInfo with a callback
		// bound to this activity.
		switch (parent.getId()) {
		case R.id.home_gallery:
			info = this.posterAdapter.getItem(position);
			break;
			
		case R.id.home_row1_content:
			info = this.row1Adapter.getItem(position);
			break;
			
		case R.id.home_row2_content:
			info = this.row2Adapter.getItem(position);
			break;
			
		case R.id.home_row3_content:
			info = this.row3Adapter.getItem(position);
			break;
			
		case R.id.home_row4_content:
			info = this.row4Adapter.getItem(position);
			break;
			
		case R.id.home_row5_content:
			info = this.row5Adapter.getItem(position);
			break;
		}
		GetInfoFromServer.getInstance().getVideoInfo(info, new VideoInfoCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		}
	}

	@Override
	protected void onPause() {
		// The flag stops the timer message from re-posting itself, and removing the queued message
		// stops the next tick at once.
		this.paused = true;
		this.handler.removeMessages(MSG_AUTO_REFRESH);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		this.paused = false;
		// Removed before sending so repeated resumes never leave two timers queued; the first tick
		// comes 3000 ms later.
		this.handler.removeMessages(MSG_AUTO_REFRESH);
		this.handler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, AUTO_REFRESH_DELAY_MS);

		// Data is requested again on every resume, not only after creation: posters, then labels
		// and row windows, then the current tab.
		this.loadBigImageData();
		this.updateTabLabels();
		this.loadTabData(this.currentTab, this.uiCallback);
		
		super.onResume();
	}
	
	private void initTabFromIntent() {
		// The TYPE extra must hold a HomeTab; when it is absent, getSerializableExtra returns null
		// and the check below falls back to the hot tab.
		Intent intent = this.getIntent();
		
		// 读取Tab切换消息
		this.currentTab = (HomeTab)intent.getSerializableExtra("TYPE");
		if (this.currentTab == null) {			
			// 没有切换Tab的情况下，设置为热门为第一Tab
			this.currentTab = HomeTab.HOME_HOT_ID;			
		}	
	}
	
	private void initTabButtons() {
		this.tabButtonHot = (Button)this.findViewById(R.id.home_tab_hot);
		this.tabButtonMind = (Button)this.findViewById(R.id.home_tab_mind);
		this.tabButtonFriend = (Button)this.findViewById(R.id.home_tab_friend);
		// onTabClick switches on the clicked view's id, which lets one listener instance serve all
		// three buttons.
		TabButtonClickListener listener = new TabButtonClickListener(this);
		this.tabButtonHot.setOnClickListener(listener);
		this.tabButtonMind.setOnClickListener(listener);
		this.tabButtonFriend.setOnClickListener(listener);
		
		// 初始化Tab按钮的状态
		this.highlightTab();
	}	
	
	private void initScrollView() {
		this.scrollView = (ScrollView)this.findViewById(R.id.home_horizontal_layout);
	}
	
	private void initGallery() {	
		// 绑定大图事件
		this.galleryContainer = (LinearLayout)this.findViewById(R.id.ll_gallery_container);
		this.gallery = (Gallery)this.findViewById(R.id.home_gallery);	
		this.posterAdapter = new HomePosterAdapter(this);
		this.gallery.setAdapter(this.posterAdapter);
		
		GalleryTouchListener touchListener = new GalleryTouchListener(this);
		this.gallery.setOnTouchListener(touchListener);		
		
		// 绑定大图图片变化事件
		GallerySelectListener selectListener = new GallerySelectListener(this);
		this.gallery.setOnItemSelectedListener(selectListener);
		// Poster taps reach onItemClick under the home_gallery id.
		this.gallery.setOnItemClickListener(this);
	}
	
	private void initRows() {
		// 行1
		this.row1Frame = (FrameLayout)this.findViewById(R.id.home_row1_layout);
		this.row1Title = (TextView)this.findViewById(R.id.home_row1_title);
		this.row1Scroll = (HorizontalScrollView)this.findViewById(R.id.home_row1_layout_horizontal);
		this.row1Content = (LinearLayout)this.findViewById(R.id.home_row1_content_layout);	
		this.row1Placeholder = (LinearLayout)this.findViewById(R.id.home_row1_please_wait);
		this.row1Grid = (GridView)this.findViewById(R.id.home_row1_content);		
		// Each row has its own adapter; showRowData later replaces its items and resizes the row's
		// content layout.
		this.row1Adapter = new HomeContentAdapter(this);
		this.row1Grid.setAdapter(this.row1Adapter);

		// 行2
		this.row2Frame = (FrameLayout)this.findViewById(R.id.home_row2_layout);
		this.row2Title = (TextView)this.findViewById(R.id.home_row2_title);
		this.row2Scroll = (HorizontalScrollView)this.findViewById(R.id.home_row2_layout_horizontal);
		this.row2Content = (LinearLayout)this.findViewById(R.id.home_row2_content_layout);	
		this.row2Placeholder = (LinearLayout)this.findViewById(R.id.home_row2_please_wait);
		this.row2Grid = (GridView)this.findViewById(R.id.home_row2_content);
		this.row2Adapter = new HomeContentAdapter(this);
		this.row2Grid.setAdapter(this.row2Adapter);

		// 行3
		this.row3Frame = (FrameLayout)this.findViewById(R.id.home_row3_layout);
		this.row3Title = (TextView)this.findViewById(R.id.home_row3_title);
		this.row3Scroll = (HorizontalScrollView)this.findViewById(R.id.home_row3_layout_horizontal);
		this.row3Content = (LinearLayout)this.findViewById(R.id.home_row3_content_layout);	
		this.row3Placeholder = (LinearLayout)this.findViewById(R.id.home_row3_please_wait);
		this.row3Grid = (GridView)this.findViewById(R.id.home_row3_content);
		this.row3Adapter = new HomeContentAdapter(this);
		this.row3Grid.setAdapter(this.row3Adapter);

		// 行4
		this.row4Frame = (FrameLayout)this.findViewById(R.id.home_row4_layout);
		this.row4Title = (TextView)this.findViewById(R.id.home_row4_title);
		this.row4Scroll = (HorizontalScrollView)this.findViewById(R.id.home_row4_layout_horizontal);
		this.row4Content = (LinearLayout)this.findViewById(R.id.home_row4_content_layout);	
		this.row4Placeholder = (LinearLayout)this.findViewById(R.id.home_row4_please_wait);
		this.row4Grid = (GridView)this.findViewById(R.id.home_row4_content);
		this.row4Adapter = new HomeContentAdapter(this);
		this.row4Grid.setAdapter(this.row4Adapter);		

		// 行5
		this.row5Frame = (FrameLayout)this.findViewById(R.id.home_row5_layout);
		this.row5Title = (TextView)this.findViewById(R.id.home_row5_title);
		this.row5Scroll = (HorizontalScrollView)this.findViewById(R.id.home_row5_layout_horizontal);
		this.row5Content = (LinearLayout)this.findViewById(R.id.home_row5_content_layout);	
		this.row5Placeholder = (LinearLayout)this.findViewById(R.id.home_row5_please_wait);
		this.row5Grid = (GridView)this.findViewById(R.id.home_row5_content);
		this.row5Adapter = new HomeContentAdapter(this);
		this.row5Grid.setAdapter(this.row5Adapter);		

		// 添加事件
		SectionClickListener clickListener = new SectionClickListener(this);
		RowScrollTouchListener touchListener = new RowScrollTouchListener(this);
		
		this.row1Frame.setOnClickListener(clickListener);
		this.row2Frame.setOnClickListener(clickListener);
		this.row3Frame.setOnClickListener(clickListener);
		this.row4Frame.setOnClickListener(clickListener);
		this.row5Frame.setOnClickListener(clickListener);
		
		this.row1Grid.setOnItemClickListener(this);
		this.row2Grid.setOnItemClickListener(this);
		this.row3Grid.setOnItemClickListener(this);
		this.row4Grid.setOnItemClickListener(this);
		this.row5Grid.setOnItemClickListener(this);
		
		this.row1Scroll.setOnTouchListener(touchListener);
		this.row2Scroll.setOnTouchListener(touchListener);
		this.row3Scroll.setOnTouchListener(touchListener);
		this.row4Scroll.setOnTouchListener(touchListener);
		this.row5Scroll.setOnTouchListener(touchListener);
	}

	/**
	 * HOME_HOT_ID and HOME_MIND_ID both request the movie sub-tab and HOME_FRIEND_ID requests
	 * friend recommendations, which are the sub-tabs showRowData puts in row 1, so row 1's wait
	 * placeholder is shown first. A task carrying the same tab and callback is then posted 200 ms
	 * later. Any other tab does nothing.
	 */
	private void loadTabData(HomeTab tab, HomeUICallback callback) {
		switch (tab) {
		case HOME_HOT_ID:
		case HOME_MIND_ID:
			row1Placeholder.setVisibility(View.VISIBLE);
			HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_MOVIE, 0, callback);
			this.handler.postDelayed(new MovieTabLoadCallback(this, tab, callback), 200L);
			break;
			
		case HOME_FRIEND_ID:
			row1Placeholder.setVisibility(View.VISIBLE);
			HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_FRIEND_RECOMMEND, 0, callback);
			this.handler.postDelayed(new FriendTabLoadCallback(this, tab, callback), 200L);
			break;
			
		default:
			break;
		}
	}
	
	final void loadBigImageData() {
		// The reply goes to a BigImageCallback bound to this activity.
		GetInfoFromServer.getInstance().getBigImageData("H", 0, new BigImageCallback(this));
	}

	/**
	 * Static and driven only by its arguments. startPos is zero-based here and sent as startPos +
	 * 1 for the hot and friend requests, so startPos 0 asks for 1; the HOME_MIND_ID request sends
	 * only the menu type, and startPos just travels in the callback.
	 */
	public static void getDataFromServer(HomeTab tab, HomeSubTab subTab, int startPos, HomeUICallback callback) {
		String menuType = HomeSubTab.getMenuType(subTab);
		
		switch (tab) {
		case HOME_HOT_ID:
			GetInfoFromServer.getInstance().getVideoList(1, menuType, tab.toInt(), 0, 0, 0, 0, startPos + 1, new VideoListCallback(callback, tab, subTab, startPos));
			break;
			
		case HOME_MIND_ID:
			GetInfoFromServer.getInstance().getMind(menuType, new MindDataCallback(callback, tab, subTab, startPos));
			break;
			
		case HOME_FRIEND_ID:
			GetInfoFromServer.getInstance().getFridRecommendList(HomeSubTab.getMenuType(subTab), startPos + 1, new FriendRecommendCallback(callback, tab, subTab, startPos));
			break;			
		}
	}
	
	/**
	 * info must not be null, since both of its getters are called before the request.
	 */
	public static void getMindDateFromServer(HomeTab tab, HomeSubTab subTab, int startPos, 
			MindInfo info,HomeUICallback callback) {
		String keyType = info.getmKeyType();
		String idList = info.getmIdList();
		
		GetInfoFromServer.getInstance().getMindInfo(keyType, idList, new MindInfoCallback(callback, tab, subTab, startPos));
	}
	
	/**
	 * Sends the same getMind request as the HOME_MIND_ID case of getDataFromServer, but the answer
	 * goes to a MindListCallback instead of a MindDataCallback.
	 */
	public static void getMindInfoListFromServer(HomeTab tab, HomeSubTab subTab, int startPos, HomeUICallback callback) {
		String menuType = HomeSubTab.getMenuType(subTab);
		
		GetInfoFromServer.getInstance().getMind(menuType, new MindListCallback(callback, tab, subTab, startPos));
	}

	/**
	 * Refreshes every row's load window, then fills the row titles from a string array chosen by
	 * tab. The first min(5, labels) rows get a title and a shown mark and the remaining marks are
	 * hidden; e.g. 4 labels fill rows 1 to 4 and hide mark 5. Titles beyond the array's length
	 * keep their previous text.
	 */
	final void updateTabLabels() {
		this.refreshAllRowPositions();
		
		switch (this.currentTab) {
		case HOME_HOT_ID:
		case HOME_MIND_ID:
			// HOME_HOT_ID and HOME_MIND_ID share one label array.
			String[] nameList1 = this.getResources().getStringArray(R.array.home_hot_labels);
			int sizeList1 = nameList1.length;
			int sizeTitle = this.tabTitleIds.length;
			int i = 0;
			
			// 设置TextView的文字
			for (; i < sizeTitle && i < sizeList1; i++) {
				this.setTextViewText(this.tabTitleIds[i], nameList1[i]);
				this.showLinearLayout(this.tabMarkIds[i]);
			}
			
			// 多余的点标志只做隐藏处理
			for (; i < sizeTitle; i++) {
				this.hideLinearLayout(this.tabMarkIds[i]);
			}
			break;

		case HOME_FRIEND_ID:
			String[] nameList2 = this.getResources().getStringArray(R.array.home_friend_labels);
			int size2 = nameList2.length;
			int sizeTitle2 = this.tabTitleIds.length;
			int j = 0;
			
			// 设置TextView的文字
			for (; j < sizeTitle2 && j < size2; j++) {
				this.setTextViewText(this.tabTitleIds[j], nameList2[j]);
				this.showLinearLayout(this.tabMarkIds[j]);
			}
			
			// 多余的点标志只做隐藏处理
			for (; j < sizeTitle2; j++) {
				this.hideLinearLayout(this.tabMarkIds[j]);
			}
			
			break;
		}
	}
	
	private void hideLinearLayout(int id) {
		// The cast requires the view with this id to be a LinearLayout; showLinearLayout below has
		// the same requirement.
		LinearLayout layout = (LinearLayout)this.findViewById(id);
		layout.setVisibility(View.GONE);
	}

	private void showLinearLayout(int id) {
		LinearLayout layout = (LinearLayout)this.findViewById(id);
		layout.setVisibility(View.VISIBLE);
	}
	
	private void setTextViewText(int textViewId, String text) {
		TextView textView = (TextView)this.findViewById(textViewId);
		textView.setText(text);
	}
	
	/**
	 * Rows are refreshed in order 1 to 5, so the shared scrollX ends up holding row 5's offset.
	 */
	private void refreshAllRowPositions() {
		this.refreshRowLoadPos(row1Scroll, row1Grid, row1Adapter);
		this.refreshRowLoadPos(row2Scroll, row2Grid, row2Adapter);
		this.refreshRowLoadPos(row3Scroll, row3Grid, row3Adapter);
		this.refreshRowLoadPos(row4Scroll, row4Grid, row4Adapter);
		this.refreshRowLoadPos(row5Scroll, row5Grid, row5Adapter);
	}
	
	/**
	 * Builds a three-slot window around the selected poster that wraps at both ends, so the
	 * neighbours of the first and last posters also load. With 5 posters, selection 0 gives {4, 0,
	 * 1}, selection 4 gives {3, 4, 0} and selection 2 gives {1, 2, 3}; the adapter is then
	 * redrawn.
	 */
	private void updateGalleryLoadPos() {
		this.galleryPosition =  this.gallery.getSelectedItemPosition();
		
		int count = posterAdapter.getCount();
		int[] loadPos = new int[3];
		
		if (this.galleryPosition == 0) {
			loadPos[0] = count - 1;
			loadPos[1] = 0;
			loadPos[2] = 1;
			
		} else if (this.galleryPosition == count - 1) {
			loadPos[0] = count - 2;
			loadPos[1] = count - 1;
			loadPos[2] = 0;
			
		} else {	
			loadPos[0] = this.galleryPosition - 1;
			loadPos[1] = this.galleryPosition;
			loadPos[2] = this.galleryPosition + 1;
			
		}	
		
		this.posterAdapter.setLoadPos(loadPos);
		this.posterAdapter.notifyDataSetChanged();		
	}
	
	/**
	 * Clears the container and adds one plain dot per item; the position argument serves as the
	 * dot count, so 5 posters give 5 dots.
	 */
	private void addDotIndicators(ViewGroup container, int position) {
		container.removeAllViews();
		for (int i = 0; i < position; i++) {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			iv.setBackgroundResource(R.drawable.dot_normal);
			container.addView(iv);
		}
	}	
	
	/**
	 * Resets every dot and then marks the one at position; a position outside 0 to size - 1 leaves
	 * every dot plain.
	 */
	private static void highlightDot(ViewGroup container, int position) {
		int size = container.getChildCount();
		
		for (int i = 0; i < size; i++) {
			View iv = container.getChildAt(i);
			iv.setBackgroundResource(R.drawable.dot_normal);
			
			if (i == position) {
				iv.setBackgroundResource(R.drawable.dot_current);
			}
		}
	}
	
	/**
	 * Sends startPos unchanged, unlike the startPos + 1 that getDataFromServer sends.
	 */
	private static void loadAutoRecommend(HomeTab tab, HomeSubTab subTab, int startPos, HomeUICallback callback) {
		String menuType = HomeSubTab.getMenuType(subTab);
		
		GetInfoFromServer.getInstance().getAutoRecommendList(menuType, startPos, new AutoRecommendCallback(callback, tab, subTab, startPos));
	}
	
	/**
	 * HOME_SUBTAB_MOVIE and HOME_SUBTAB_FRIEND_RECOMMEND fill row 1, SERIES and FRIEND_WATCH row
	 * 2, ENTERTAINMENT and WEIBO_ATTENTION row 3, COMIC and FILM_RANKING row 4, DOC row 5. The
	 * row's placeholder is hidden in every case, and a null or empty list hides the row's scroll
	 * view instead of filling it.
	 */
	private void showRowData(HomeSubTab subTab, List<VideoBriefInfo> dataList) {
		
		switch (subTab) {
		case HOME_SUBTAB_MOVIE:
		case HOME_SUBTAB_FRIEND_RECOMMEND:
			// 隐藏提示语
			row1Placeholder.setVisibility(View.GONE);	
			
			// 使用滚动条
			if (dataList != null && !dataList.isEmpty()) {
				row1Scroll.setVisibility(View.VISIBLE);
		
				this.row1Adapter.setItemList(dataList);
		
				// The content strip is sized for count + 1 items at 125 dip each and 180 dip tall,
				// both passed through AttriExtractor.getRawSize; e.g. 8 items give 9 × 125 = 1125
				// dip.
				this.row1Content.setLayoutParams(new FrameLayout.LayoutParams(
						(this.row1Adapter.getCount() + 1) *	(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this),
						(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 180, this)));
		
				// The window is set to (-1, -1) before the redraw; refreshRowLoadPos later
				// replaces it with one based on the scroll offset.
				this.row1Adapter.setLoadPos(-1, -1);
				this.row1Adapter.notifyDataSetChanged();
				
				this.handler.postDelayed(new RowOneScrollReset(this), 100L);	
				
				// Checked and cleared together, so at most one row posts its first-load task per
				// activity instance.
				if (this.firstLoad) {
					this.firstLoad = false;
					this.handler.postDelayed(new RowOneFirstLoad(this), 200L);
				}				
			} else {
				row1Scroll.setVisibility(View.GONE);
			}			
			
			break;
			
		case HOME_SUBTAB_SERIES:
		case HOME_SUBTAB_FRIEND_WATCH:
			// 隐藏提示语
			row2Placeholder.setVisibility(View.GONE);	
			
			// 使用滚动条
			if (dataList != null && !dataList.isEmpty()) {
				// Same steps as row 1, for the sub-tabs that map to row 2.
				row2Scroll.setVisibility(View.VISIBLE);
		
				this.row2Adapter.setItemList(dataList);
		
				this.row2Content.setLayoutParams(new FrameLayout.LayoutParams(
						(this.row2Adapter.getCount() + 1) *	(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this),
						(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 180, this)));
		
				this.row2Adapter.setLoadPos(-1, -1);
				this.row2Adapter.notifyDataSetChanged();
				
				this.handler.postDelayed(new RowTwoScrollReset(this), 100L);	
				
				if (this.firstLoad) {
					this.firstLoad = false;
					this.handler.postDelayed(new RowTwoFirstLoad(this), 200L);
				}				
			} else {
				row2Scroll.setVisibility(View.GONE);
			}			
			
			break;
			
		case HOME_SUBTAB_ENTERTAINMENT:
		case HOME_SUBTAB_WEIBO_ATTENTION:
			// 隐藏提示语
			row3Placeholder.setVisibility(View.GONE);	
			
			// 使用滚动条
			if (dataList != null && !dataList.isEmpty()) {
				// Same steps as row 1, for the sub-tabs that map to row 3.
				row3Scroll.setVisibility(View.VISIBLE);
		
				this.row3Adapter.setItemList(dataList);
		
				this.row3Content.setLayoutParams(new FrameLayout.LayoutParams(
						(this.row3Adapter.getCount() + 1) *	(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this),
						(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 180, this)));
		
				this.row3Adapter.setLoadPos(-1, -1);
				this.row3Adapter.notifyDataSetChanged();
				
				this.handler.postDelayed(new RowThreeScrollReset(this), 100L);	

				
				if (this.firstLoad) {
					this.firstLoad = false;
					this.handler.postDelayed(new RowThreeFirstLoad(this), 200L);
				}				
			} else {
				row3Scroll.setVisibility(View.GONE);
			}			
			
			break;
			
		case HOME_SUBTAB_COMIC:
		case HOME_SUBTAB_FILM_RANKING:
			// 隐藏提示语
			row4Placeholder.setVisibility(View.GONE);	
			
			// 使用滚动条
			if (dataList != null && !dataList.isEmpty()) {
				// Same steps as row 1, for the sub-tabs that map to row 4.
				row4Scroll.setVisibility(View.VISIBLE);
		
				this.row4Adapter.setItemList(dataList);
		
				this.row4Content.setLayoutParams(new FrameLayout.LayoutParams(
						(this.row4Adapter.getCount() + 1) *	(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this),
						(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 180, this)));
		
				this.row4Adapter.setLoadPos(-1, -1);
				this.row4Adapter.notifyDataSetChanged();
				
				this.handler.postDelayed(new RowFourScrollReset(this), 100L);		
				
				if (this.firstLoad) {
					this.firstLoad = false;
					this.handler.postDelayed(new RowFourFirstLoad(this), 200L);
				}							
			} else {
				row4Scroll.setVisibility(View.GONE);
			}			
			
			break;
			
		case HOME_SUBTAB_DOC:
			// 隐藏提示语
			row5Placeholder.setVisibility(View.GONE);	
			
			// 使用滚动条
			if (dataList != null && !dataList.isEmpty()) {
				// Same steps as row 1, for HOME_SUBTAB_DOC, the only sub-tab that maps to row 5.
				row5Scroll.setVisibility(View.VISIBLE);
		
				this.row5Adapter.setItemList(dataList);
		
				this.row5Content.setLayoutParams(new FrameLayout.LayoutParams(
						(this.row5Adapter.getCount() + 1) *	(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this),
						(int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 180, this)));
		
				this.row5Adapter.setLoadPos(-1, -1);
				this.row5Adapter.notifyDataSetChanged();
				
				this.handler.postDelayed(new RowFiveScrollReset(this), 100L);
				
				if (this.firstLoad) {
					this.firstLoad = false;
					this.handler.postDelayed(new RowFiveFirstLoad(this), 200L);
				}		
				
			} else {
				row5Scroll.setVisibility(View.GONE);
			}			
			
			break;

		}
	}

	/**
	 * Static entry point that shows a fetched list in the row chosen by its sub-tab.
	 */
	static void access$000(HomeActivity activity, HomeSubTab subTab, List<VideoBriefInfo> dataList) {
		activity.showRowData(subTab, dataList);
	}

	/**
	 * Recomputes the poster load window, rebuilds one dot per poster and highlights the selected
	 * one; it has to run after the adapter's count changes for the dots to match.
	 */
	static void access$100(HomeActivity activity) {
		activity.updateGalleryLoadPos();
		activity.addDotIndicators(activity.galleryContainer, activity.posterAdapter.getCount());
		highlightDot(activity.galleryContainer, activity.gallery.getSelectedItemPosition());
	}

	/**
	 * Keeps the existing dots and only moves the highlight to position, after updating the load
	 * window.
	 */
	static void access$200(HomeActivity activity, int position) {
		activity.updateGalleryLoadPos();
		highlightDot(activity.galleryContainer, position);
	}

	static void access$300(HomeActivity activity, View view) {
		activity.onTabClick(view);
	}

	static void access$400(HomeActivity activity, View view) {
		activity.onRowScrolled(view);
	}

	/** The auto-refresh message: the gallery moves on while the screen shows, then asks again. */
	static void access$500(HomeActivity activity) {
		activity.handler.removeMessages(MSG_AUTO_REFRESH);
		if (!activity.paused) {
			// Advances one poster and wraps, so 5 posters at selection 4 go to 0. An empty gallery
			// is left alone, but the timer is still re-armed while not paused.
			int count = activity.posterAdapter.getCount();
			if (count > 0) {
				activity.gallery.setSelection((activity.gallery.getSelectedItemPosition() + 1) % count);
			}
			activity.handler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, AUTO_REFRESH_DELAY_MS);
		}
	}

	/**
	 * Restarts the 3000 ms countdown without moving the gallery, dropping any tick already queued.
	 */
	static void access$600(HomeActivity activity) {
		activity.handler.removeMessages(MSG_AUTO_REFRESH);
		activity.handler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, AUTO_REFRESH_DELAY_MS);
	}

	static int access$700() {
		return MSG_AUTO_REFRESH;
	}

	/**
	 * Turns a row's scroll offset into a load window: item width is the grid's measured width
	 * divided by its child count, the start is offset / width - 1 and the end adds
	 * VISIBLE_ITEM_COUNT. E.g. 10 children over 1250 px give 125 px each, and at scrollX 500 the
	 * window is (3, 7). With no children yet it uses (0, 3). It also overwrites the shared
	 * scrollX.
	 */
	final void refreshRowLoadPos(HorizontalScrollView rowScroll,
			GridView rowGrid, HomeContentAdapter rowAdapter) {
		this.scrollX = rowScroll.getScrollX();
		int width = rowGrid.getChildCount();
		
		if(width!=0){
			int separator = (rowGrid.getMeasuredWidth() / width);
			rowAdapter.setLoadPos(this.scrollX / separator - 1, this.scrollX / separator + VISIBLE_ITEM_COUNT);	
		} else {
			rowAdapter.setLoadPos(0, VISIBLE_ITEM_COUNT);		
		}
	}	
	
	/**
	 * Only puts the selected drawable on the current tab's button; onTabClick resets the
	 * previously selected one.
	 */
	final void highlightTab() {
		switch (this.currentTab) {
		case HOME_HOT_ID:
			this.tabButtonHot.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_hot_selected));
			break;
			
		case HOME_MIND_ID:
			this.tabButtonMind.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_mind_selected));
			break;
			
		case HOME_FRIEND_ID:
			this.tabButtonFriend.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_friends_selected));
			break;
		}
	}
	
	/** 热门按钮 */
	Button tabButtonHot;
	
	/** 心情按钮 */
	Button tabButtonMind;
	
	/** 朋友按钮 */
	Button tabButtonFriend;
	
	/**
	 * The old button is reset from currentTab before currentTab is reassigned, so this order
	 * matters. An id that matches none of the three buttons leaves currentTab unchanged, and that
	 * same tab is then relabelled, reloaded and highlighted again.
	 */
	private void onTabClick(View view) {
		switch (this.currentTab) {
		case HOME_HOT_ID:
			this.tabButtonHot.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_hot_normal));
			break;
			
		case HOME_MIND_ID:
			this.tabButtonMind.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_mind_normal));
			break;
			
		case HOME_FRIEND_ID:
			this.tabButtonFriend.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_tab_friends_normal));
			break;
		}
		
		// 切换Tab
		switch (view.getId()) {
		case R.id.home_tab_hot:
			this.currentTab = HomeTab.HOME_HOT_ID;
			break;
			
		case R.id.home_tab_mind:
			this.currentTab = HomeTab.HOME_MIND_ID;
			break;
			
		case R.id.home_tab_friend:
			this.currentTab = HomeTab.HOME_FRIEND_ID;
			break;
		}		
			
		// 更新Tab的标签名字
		this.updateTabLabels();

		// 重新读取数据
		this.loadTabData(this.currentTab, this.uiCallback);

		// 更改Tab按钮的样式
		this.highlightTab();
	}	
	
	/**
	 * Waits for scrolling to settle: while the offset differs from the last one read, it replaces
	 * any queued message 2 with a new one that carries the view and is due 200 ms later. Once two
	 * reads match, the matching row's load window is recomputed and its adapter redrawn.
	 */
	private void onRowScrolled(View view) {
		int oldX = this.scrollX;
		this.scrollX = ((HorizontalScrollView)view).getScrollX();
		// Only the most recent check stays queued; 2 is the same code as the 0x02 set below.
		this.handler.removeMessages(2);
		
		if (oldX != this.scrollX) {
			Message msg = new Message();
			msg.what = 0x02;
			msg.obj = view;
			this.handler.sendMessageDelayed(msg, 200L);
		} else {
			// An id that matches none of the five rows does nothing.
			switch (view.getId()) {	
			case R.id.home_row1_layout_horizontal:
				this.refreshRowLoadPos(row1Scroll, row1Grid, row1Adapter);
				this.row1Adapter.notifyDataSetChanged();
				break;
				
			case R.id.home_row2_layout_horizontal:
				this.refreshRowLoadPos(row2Scroll, row2Grid, row2Adapter);
				this.row2Adapter.notifyDataSetChanged();
				break;
				
			case R.id.home_row3_layout_horizontal:
				this.refreshRowLoadPos(row3Scroll, row3Grid, row3Adapter);
				this.row3Adapter.notifyDataSetChanged();
				break;
				
			case R.id.home_row4_layout_horizontal:
				this.refreshRowLoadPos(row4Scroll, row4Grid, row4Adapter);
				this.row4Adapter.notifyDataSetChanged();
				break;
				
			case R.id.home_row5_layout_horizontal:
				this.refreshRowLoadPos(row5Scroll, row5Grid, row5Adapter);
				this.row5Adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
