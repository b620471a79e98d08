/*
 * Shows the channel screen: a paged grid of video thumbnails for one content tab, with four filter
 * grids (source, type, region, vintage), header labels and a tab strip. switchChannelTab resets
 * currentPage and classify, binds the views and listeners for the chosen tab, then resetAndReload
 * clears briefList and asks GetInfoFromServer for that page. showVideoList appends each returned
 * page to briefList, updates totalPages and refreshes imageAdapter from the whole list, while
 * nextPage requests the following page. Thumbnails go through the ThumbnailGenerator singleton,
 * and loadImage limits its range to the visible rows. onCreate must run first, since it creates
 * the adapters and fetches the generator.
 */
package com.obvivex.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.home.HomeSubTab;
import com.obvivex.video.meta.CfgInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道界面类。
 */
public class ChannelActivity extends ListBaseActivity implements View.OnClickListener {
	/**
	 * Identifiers for the filter header controls, used by highlightTab, unhighlightTab and
	 * highlightTabOnly; INDEX_SORT changes the sort button's background while the other three
	 * recolor a text label.
	 */
	private static final int INDEX_RANK = -1;
	private static final int INDEX_TYPE = 0;
	private static final int INDEX_REGION = 1;
	private static final int INDEX_SORT = 2;
	/**
	 * Static, so one value is shared by every instance of this activity; switching to any content
	 * tab resets it to zero.
	 */
	static int channelIndex = 0;
	private GridView sourceGridView;
	TextAdapter sourceAdapter;
	private GridView typeGridView;
	TextAdapter typeAdapter;
	private GridView regionGridView;
	TextAdapter regionAdapter;
	private GridView vintageGridView;
	TextAdapter vintageAdapter;
	RelativeLayout subFilterPanel;
	public GridView mGridView;
	TextView emptyView;
	LinearLayout loadingLayout;
	Button sortButton;
	private Button kidsFilterButton;
	private Button tabBackgroundButton;
	Button kidsHideButton;
	LinearLayout bottomLayout;
	TextView typeLabel;
	TextView regionLabel;
	TextView rankLabel;

	Button rankButton;
	Button typeButton;
	Button regionButton;
	Button vintageButton;

	ImageAdapter imageAdapter;
	/**
	 * Current filter selection sent with every list request; cleared to all zeros by
	 * switchChannelTab.
	 */
	Classify classify = new Classify();
	/**
	 * Results accumulated across pages; showVideoList appends to it, and both reload methods clear
	 * it before requesting data again.
	 */
	List<VideoBriefInfo> briefList = new ArrayList<VideoBriefInfo>();

	/**
	 * Page index sent with each list request; volatile so a write on one thread is seen by others.
	 * It is reset to zero on tab switch, when the sub-filter panel closes, and through
	 * access$2200.
	 */
	volatile int currentPage = 0;
	/**
	 * Page count parsed from GetInfoFromServer.getPage() after each non-empty result; refreshList
	 * compares currentPage against it.
	 */
	int totalPages;

	Toast toast = null;
	Activity hostActivity = this;
	CfgInfo cfgInfo = CfgInfo.getInstance();
	private ImageButton movieTabButton;
	private ImageButton seriesTabButton;
	private ImageButton entertainmentTabButton;
	private ImageButton comicTabButton;
	private ImageButton kidsTabButton;
	private ImageButton hdTabButton;
	private ImageButton hdTabButtonPlaceholder;
	LinearLayout filterLayout;
	/**
	 * When true, bindFilterPanelViews makes the tab strip visible as soon as it is bound.
	 */
	boolean showTabLayout;

	/**
	 * Singleton fetched in onCreate; loadImage, resetAndReload and restoreAndReload use it without
	 * a null check, so they must not run before onCreate.
	 */
	ThumbnailGenerator thumbnailGenerator;

	/**
	 * Marks the control for index as selected, then resets the one for position to normal. Because
	 * the reset runs second, passing the same value twice, e.g. highlightTab(INDEX_TYPE,
	 * INDEX_TYPE), leaves the type label in its normal color.
	 */
	private void highlightTab(int index, int position) {
		switch (index) {
		case INDEX_TYPE:
			typeLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_REGION:
			regionLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_RANK:
			rankLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_SORT:
			sortButton.setBackgroundResource(R.drawable.channel_sort_selected);
			break;
		}
		unhighlightTab(position);
	}

	/**
	 * A position that matches no case changes nothing.
	 */
	private void unhighlightTab(int position) {
		switch (position) {
		case INDEX_TYPE:
			typeLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_normal));
			break;
		case INDEX_REGION:
			regionLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_normal));
			break;
		case INDEX_RANK:
			rankLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_normal));
			break;
		case INDEX_SORT:
			sortButton.setBackgroundResource(R.drawable.channel_sort);
			break;
		}
	}

	/**
	 * Hides both the loading indicator and the grid, so only the empty message is visible.
	 */
	final void showEmptyState() {
		loadingLayout.setVisibility(View.GONE);
		mGridView.setVisibility(GridView.GONE);
		emptyView.setVisibility(TextView.VISIBLE);
	}

	/**
	 * Shows the loading indicator together with the grid, so items already loaded stay on screen
	 * while a request is pending; called right before list requests.
	 */
	final void showGridState() {
		loadingLayout.setVisibility(View.VISIBLE);
		mGridView.setVisibility(GridView.VISIBLE);
		emptyView.setVisibility(TextView.GONE);
	}

	/**
	 * State after a request returns items: grid visible, no loading indicator, no empty message.
	 */
	private void showGridContent() {
		loadingLayout.setVisibility(View.GONE);
		mGridView.setVisibility(GridView.VISIBLE);
		emptyView.setVisibility(TextView.GONE);
	}

	// 当一个WEB请求回来的时候刷新页面
	private void refreshList() {
		// 总页数为零则整个频道没有内容
		if (currentPage > totalPages) {
			// 第一页无内容，空标签，其他页无内容到从最后一页之后
			if (currentPage <= 0)
				showEmptyState();
		} else {
			// Runs when currentPage is at most totalPages, e.g. page 2 of 3; past the last page
			// the branch above leaves the grid unchanged unless currentPage is zero or below.
			loadingLayout.setVisibility(View.GONE);
			mGridView.setVisibility(GridView.VISIBLE);
			emptyView.setVisibility(TextView.GONE);

			// Gives the adapter the whole accumulated list, not only the new page, then notifies
			// it so the grid redraws.
			imageAdapter.setItemList(briefList);
			imageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same selection styling as highlightTab, but no other control is reset.
	 */
	private void highlightTabOnly(int index) {
		switch (index) {
		case INDEX_TYPE:
			typeLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_REGION:
			regionLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_RANK:
			rankLabel.setTextColor(getResources().getColor(
					R.color.channel_tab_selected));
			break;
		case INDEX_SORT:
			sortButton.setBackgroundResource(R.drawable.channel_sort_selected);
			break;
		}
	}

	/**
	 * Advances the page before showing the loading state and requesting it, so the response is
	 * appended after the pages already in briefList.
	 */
	private void nextPage() {
		currentPage++;
		showGridState();
		loadVideoList(currentChannelTab, classify, currentPage);
	}

	/**
	 * Builds new adapters for the thumbnail grid and the four filter grids, replacing any existing
	 * ones; onCreate creates the same set.
	 */
	private void createAdapters() {
		imageAdapter = new ImageAdapter(this);
		sourceAdapter = new TextAdapter(this);
		typeAdapter = new TextAdapter(this);
		regionAdapter = new TextAdapter(this);
		vintageAdapter = new TextAdapter(this);
	}

	/**
	 * Looks up the grid, filter grids, labels and buttons from the channel layout and attaches
	 * imageAdapter and a scroll listener to the main grid. For the kids tab it shows the kids
	 * filter button and the first bottom message and hides the hide button and the other message.
	 * Must run after setContentView and after imageAdapter exists, otherwise the grid is given a
	 * null adapter.
	 */
	private void bindFilterViews() {
		mGridView = (GridView) findViewById(R.id.channel_gridview);
		sourceGridView = (GridView) findViewById(R.id.channel_source_filter_grid);
		typeGridView = (GridView) findViewById(R.id.channel_type_filter_grid);
		regionGridView = (GridView) findViewById(R.id.channel_region_filter_grid);
		vintageGridView = (GridView) findViewById(R.id.channel_vintage_filter_grid);
		subFilterPanel = (RelativeLayout) findViewById(R.id.channel_filte_layout);
		emptyView = (TextView) findViewById(R.id.channel_text_empty);
		loadingLayout = (LinearLayout) findViewById(R.id.channel_message_loading);
		sortButton = (Button) findViewById(R.id.channel_click_filte_btn);
		kidsFilterButton = (Button) findViewById(R.id.channel_kids_filter_btn);
		tabBackgroundButton = (Button) findViewById(R.id.channel_kids_tab_layout_btn);
		kidsHideButton = (Button) findViewById(R.id.channel_kids_hide_btn);
		bottomLayout = (LinearLayout) findViewById(R.id.channel_bottom);
		typeLabel = (TextView) findViewById(R.id.channel_select_type);
		regionLabel = (TextView) findViewById(R.id.channel_select_region);
		rankLabel = (TextView) findViewById(R.id.channel_select_rank);
		TextView hotkidsTextView = (TextView) findViewById(R.id.channel_message_bottomloading1);
		TextView hotkidsTvTextView = (TextView) findViewById(R.id.channel_message_bottomloading);
		if(currentChannelTab == ActivityTab.MENU_TAB_KIDS){
			kidsFilterButton.setVisibility(View.VISIBLE);
			kidsHideButton.setVisibility(View.GONE);
			hotkidsTextView.setVisibility(View.VISIBLE);
			hotkidsTvTextView.setVisibility(View.GONE);
		}
		rankButton = (Button) findViewById(R.id.channel_rank_filter_btn);
		typeButton = (Button) findViewById(R.id.channel_type_filter_btn);
		regionButton = (Button) findViewById(R.id.channel_region_filter_btn);
		vintageButton = (Button) findViewById(R.id.channel_vintage_filter_btn);
		mGridView.setAdapter(imageAdapter);
		mGridView.setOnScrollListener(new GridScrollListener(this));
	}

	/**
	 * Binds the tab-strip buttons and filterLayout, shows the strip when showTabLayout is set,
	 * then disables the grid; hideFilterPanel, clickTab or a touch on the activity enables it
	 * again.
	 */
	private void bindFilterPanelViews() {
		movieTabButton = (ImageButton) findViewById(R.id.home_movie_btn);
		seriesTabButton = (ImageButton) findViewById(R.id.home_series_btn);
		entertainmentTabButton = (ImageButton) findViewById(R.id.home_entertainment_btn);
		comicTabButton = (ImageButton) findViewById(R.id.home_comic_btn);
		kidsTabButton = (ImageButton) findViewById(R.id.home_kids_btn);
		hdTabButtonPlaceholder = (ImageButton) findViewById(R.id.home_tab_hd_btn);
		hdTabButton = (ImageButton) findViewById(R.id.home_hd_btn);
		filterLayout = (LinearLayout) findViewById(R.id.channel_tab_layout);

		if (showTabLayout)
			filterLayout.setVisibility(LinearLayout.VISIBLE);

		disableGrid();
	}

	/**
	 * Wires the sort, tab-selection, filter-button, grid-item, grid-touch and filter-grid
	 * listeners, each constructed with this activity; the views must already be bound by
	 * bindFilterViews.
	 */
	private void setFilterListeners() {
		sortButton.setOnClickListener(new HomeTabClickListener(this));

		ChannelSelectListener tabListener = new ChannelSelectListener(this);
		tabBackgroundButton.setOnClickListener(tabListener);
		kidsFilterButton.setOnClickListener(tabListener);
		kidsHideButton.setOnClickListener(tabListener);
		typeLabel.setOnClickListener(tabListener);
		regionLabel.setOnClickListener(tabListener);
		rankLabel.setOnClickListener(tabListener);

		FilterClickListener clickListener = new FilterClickListener(this);
		rankButton.setOnClickListener(clickListener);
		typeButton.setOnClickListener(clickListener);
		regionButton.setOnClickListener(clickListener);
		vintageButton.setOnClickListener(clickListener);

		GridItemClickListener itemClickListener = new GridItemClickListener(
				this);
		GridView gridView = mGridView;
		gridView.setOnItemClickListener(itemClickListener);
		gridView.setOnTouchListener(new GridTouchListener(this));

		FilterItemClickListener subListener = new FilterItemClickListener(this);
		sourceGridView.setOnItemClickListener(subListener);
		typeGridView.setOnItemClickListener(subListener);
		regionGridView.setOnItemClickListener(subListener);
		vintageGridView.setOnItemClickListener(subListener);
	}
	
	/**
	 * The outer movie layout uses this activity's onClick, which hides the tab strip; all tab
	 * buttons share one TabClickListener.
	 */
	private void setupTabListeners() {
		findViewById(R.id.home_movie_outlayout).setOnClickListener(this);
		TabClickListener tabListener = new TabClickListener(this);
		movieTabButton.setOnClickListener(tabListener);
		seriesTabButton.setOnClickListener(tabListener);
		entertainmentTabButton.setOnClickListener(tabListener);
		comicTabButton.setOnClickListener(tabListener);
		kidsTabButton.setOnClickListener(tabListener);
		hdTabButtonPlaceholder.setOnClickListener(tabListener);
		hdTabButton.setOnClickListener(tabListener);
	}

	public void loadImage() {

		// 更新缩略图的加载范围并解锁ThumbnailGenerator

		if ((mGridView != null) && (imageAdapter != null)) {
			// Clamps the visible range to the adapter's last index before passing it on; e.g.
			// visible positions 8 to 12 with 11 items give a limit of 8 to 10, and an empty
			// adapter gives a bottom of -1.
			int top = mGridView.getFirstVisiblePosition();
			int bottom = mGridView.getLastVisiblePosition();
			if (bottom >= imageAdapter.getCount())
				bottom = imageAdapter.getCount() - 1;

			thumbnailGenerator.setLoadLimit(top, bottom);
		}
		// Unlocks even when the grid or adapter is missing, so loading continues with whatever
		// range was set earlier.
		thumbnailGenerator.unlock();
	}

	/**
	 * Empties the adapter and rebinds it, restores and unlocks the thumbnail generator, and clears
	 * briefList before requesting currentPage with the current filters. It does not reset
	 * currentPage; callers set it to zero first when they want the first page.
	 */
	final void resetAndReload() {
		imageAdapter.clear();
		mGridView.setAdapter(imageAdapter);
		showGridState();
		thumbnailGenerator.restore();
		thumbnailGenerator.unlock();
		briefList.clear();
		loadVideoList(currentChannelTab, classify, currentPage);
	}

	/**
	 * Same steps as resetAndReload except that the adapter keeps its current items on screen while
	 * the request runs.
	 */
	private void restoreAndReload() {
		showGridState();
		thumbnailGenerator.restore();
		thumbnailGenerator.unlock();
		briefList.clear();
		loadVideoList(currentChannelTab, classify, currentPage);
	}

	/**
	 * Empties the thumbnail adapter and reattaches it so the grid drops its item views.
	 */
	private void clearGrid() {
		imageAdapter.clear();
		mGridView.setAdapter(imageAdapter);
	}

	/**
	 * Hides the tab strip and makes the grid clickable again, undoing the disableGrid call in
	 * bindFilterPanelViews.
	 */
	private void hideFilterPanel() {
		filterLayout.setVisibility(LinearLayout.GONE);
		enableGrid();
	}

	/**
	 * This activity is the click listener of the outer movie layout (see setupTabListeners), so a
	 * click there closes the tab strip.
	 */
	@Override
	public void onClick(View v) {
		hideFilterPanel();
	}

	/**
	 * The title-less, full-screen window is requested before setContentView, because Android
	 * accepts window features only before content is added. The adapters are created here and
	 * attached to views later by switchChannelTab.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.channel);
		onTabSelected(ActivityTab.MENU_TAB_CHANNEL);
		toast = new Toast(getApplicationContext());
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();
		imageAdapter = new ImageAdapter(this);
		sourceAdapter = new TextAdapter(this);
		typeAdapter = new TextAdapter(this);
		regionAdapter = new TextAdapter(this);
		vintageAdapter = new TextAdapter(this);
	}

	/**
	 * On return to the foreground, resets the thumbnail load range to the visible rows and redraws
	 * the grid.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadImage();
		if (imageAdapter != null) {
			imageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The null check covers calls made before any grid has been bound.
	 */
	protected final void enableGrid() {
		if (mGridView != null) {
			mGridView.setClickable(true);
			mGridView.setFocusable(true);
			mGridView.setEnabled(true);
		}
	}

	protected final void disableGrid() {
		if (mGridView != null) {
			mGridView.setClickable(false);
			mGridView.setFocusable(false);
			mGridView.setEnabled(false);
		}
	}

	/**
	 * Gives curMenuType's button its unselected drawable, then resets page and filters and rebinds
	 * the screen for tabTag. Movie, series, entertainment, comic, doc and kids rebind every view
	 * and listener, attach the filter adapters and reload from page zero; MENU_TAB_HD only rebinds
	 * the tab background button and tab strip and makes no request; any other tab changes nothing
	 * after these first steps.
	 */
	protected final void switchChannelTab(ActivityTab tabTag, ActivityTab curMenuType) {
		setButtonBgDisable(curMenuType);
		setCurrentChannelTab(tabTag);
		currentPage = 0;
		classify.clear();
		switch (tabTag) {
		case MENU_TAB_MOVIE:
		case MENU_TAB_SERIES:
		case MENU_TAB_ENTERTAINMENT:
		case MENU_TAB_COMIC:
		case MENU_TAB_DOC:
		case MENU_TAB_KIDS:
			// Binds the same views as bindFilterViews, for the chosen tab.
			channelIndex = 0;
			mGridView = (GridView) findViewById(R.id.channel_gridview);
			sourceGridView = (GridView) findViewById(R.id.channel_source_filter_grid);
			typeGridView = (GridView) findViewById(R.id.channel_type_filter_grid);
			regionGridView = (GridView) findViewById(R.id.channel_region_filter_grid);
			vintageGridView = (GridView) findViewById(R.id.channel_vintage_filter_grid);
			subFilterPanel = (RelativeLayout) findViewById(R.id.channel_filte_layout);
			emptyView = (TextView) findViewById(R.id.channel_text_empty);
			loadingLayout = (LinearLayout) findViewById(R.id.channel_message_loading);
			sortButton = (Button) findViewById(R.id.channel_click_filte_btn);
			kidsFilterButton = (Button) findViewById(R.id.channel_kids_filter_btn);
			tabBackgroundButton = (Button) findViewById(R.id.channel_kids_tab_layout_btn);
			kidsHideButton = (Button) findViewById(R.id.channel_kids_hide_btn);
			bottomLayout = (LinearLayout) findViewById(R.id.channel_bottom);
			typeLabel = (TextView) findViewById(R.id.channel_select_type);
			regionLabel = (TextView) findViewById(R.id.channel_select_region);
			rankLabel = (TextView) findViewById(R.id.channel_select_rank);
			TextView hotkidsTextView = (TextView) findViewById(R.id.channel_message_bottomloading1);
			TextView hotkidsTvTextView = (TextView) findViewById(R.id.channel_message_bottomloading);
			if(currentChannelTab == ActivityTab.MENU_TAB_KIDS){
				kidsFilterButton.setVisibility(View.VISIBLE);
				kidsHideButton.setVisibility(View.GONE);
				hotkidsTextView.setVisibility(View.VISIBLE);
				hotkidsTvTextView.setVisibility(View.GONE);
			}
			rankButton = (Button) findViewById(R.id.channel_rank_filter_btn);
			typeButton = (Button) findViewById(R.id.channel_type_filter_btn);
			regionButton = (Button) findViewById(R.id.channel_region_filter_btn);
			vintageButton = (Button) findViewById(R.id.channel_vintage_filter_btn);
			mGridView.setAdapter(imageAdapter);
			mGridView.setOnScrollListener(new GridScrollListener(this));
			// Binding the tab strip disables the grid; it is enabled again when the strip is
			// hidden or the activity is touched.
			bindFilterPanelViews();
			// Uses the inherited currentTab, not tabTag, to pick the highlighted tab button.
			setButtonBackground(currentTab);
			sortButton.setOnClickListener(new HomeTabClickListener(this));
			ChannelSelectListener tabListener = new ChannelSelectListener(this);
			tabBackgroundButton.setOnClickListener(tabListener);
			kidsFilterButton.setOnClickListener(tabListener);
			kidsHideButton.setOnClickListener(tabListener);
			typeLabel.setOnClickListener(tabListener);
			regionLabel.setOnClickListener(tabListener);
			rankLabel.setOnClickListener(tabListener);
			FilterClickListener clickListener = new FilterClickListener(this);
			rankButton.setOnClickListener(clickListener);
			typeButton.setOnClickListener(clickListener);
			regionButton.setOnClickListener(clickListener);
			vintageButton.setOnClickListener(clickListener);
			GridItemClickListener itemClickListener = new GridItemClickListener(this);
			GridView gridView = mGridView;
			gridView.setOnItemClickListener(itemClickListener);
			gridView.setOnTouchListener(new GridTouchListener(this));
			FilterItemClickListener subListener = new FilterItemClickListener(this);
			sourceGridView.setOnItemClickListener(subListener);
			typeGridView.setOnItemClickListener(subListener);
			regionGridView.setOnItemClickListener(subListener);
			vintageGridView.setOnItemClickListener(subListener);
			setupTabListeners();
			setInitAdapter(tabTag);
			// currentPage was set to zero above, so this loads the first page with cleared
			// filters.
			resetAndReload();
			break;
		// HD gets the tab-selection listener and the tab strip only; the content views keep their
		// earlier bindings and no list request is made.
		case MENU_TAB_HD:
			tabBackgroundButton = (Button) findViewById(R.id.channel_kids_tab_layout_btn);
			ChannelSelectListener tabListeners = new ChannelSelectListener(this);
			tabBackgroundButton.setOnClickListener(tabListeners);
			bindFilterPanelViews();
			setButtonBackground(currentTab);
			setupTabListeners();
			break;
		default:
			break;
		}
	}

	/**
	 * Closes the tab strip and enables the grid before updating the tab buttons and calling
	 * activateTab.
	 */
	private void clickTab(Activity activity, ActivityTab menuType, ActivityTab curMenuType) {
		filterLayout.setVisibility(View.GONE);
		enableGrid();
		updateTabButtons(menuType, curMenuType);
		activateTab(activity, curMenuType, menuType);
	}
	
	/**
	 * After the superclass handling, gives the selected tab's button its drawable and the tab
	 * background button a matching background; MENU_TAB_DOC styles kidsTabButton and MENU_TAB_KIDS
	 * styles hdTabButtonPlaceholder. Tabs without a case get only the superclass handling. The
	 * buttons are used without null checks, so bindFilterPanelViews and the tab background lookup
	 * must run first.
	 */
	@Override
	public void setButtonBackground(ActivityTab tabTag) {
		super.setButtonBackground(tabTag);
		switch (tabTag) {
		case MENU_TAB_MOVIE:
			setButtonDrawable(movieTabButton, 2130837589);
			tabBackgroundButton
					.setBackgroundResource(2130837573);
			break;
		case MENU_TAB_SERIES:
			setButtonDrawable(seriesTabButton, 2130837591);
			tabBackgroundButton
					.setBackgroundResource(2130837575);
			break;
		case MENU_TAB_ENTERTAINMENT:
			setButtonDrawable(entertainmentTabButton, 2130837583);
			tabBackgroundButton
					.setBackgroundResource(2130837568);
			break;
		case MENU_TAB_DOC:
			setButtonDrawable(kidsTabButton, 2130837581);
			tabBackgroundButton
					.setBackgroundResource(2130837567);
			break;
		case MENU_TAB_COMIC:
			setButtonDrawable(comicTabButton, 2130837579);
			tabBackgroundButton
					.setBackgroundResource(2130837566);
			break;
		case MENU_TAB_HD:
			setButtonDrawable(hdTabButton, 2130837585);
			tabBackgroundButton
					.setBackgroundResource(2130837569);
			break;
		case MENU_TAB_KIDS:
			setButtonDrawable(hdTabButtonPlaceholder, 2130837587);
			tabBackgroundButton
					.setBackgroundResource(2130837570);
			break;
		default:
			break;
		}
	}

	/**
	 * Counterpart for the tab being left: sets the unselected drawable on the same button each tab
	 * uses in setButtonBackground and leaves the tab background button as it is.
	 */
	@Override
	public void setButtonBgDisable(ActivityTab tabTag) {
		super.setButtonBgDisable(tabTag);		
		switch (tabTag) {
		case MENU_TAB_MOVIE:
			setButtonDrawable(movieTabButton, 2130837588);
			break;
		case MENU_TAB_SERIES:
			setButtonDrawable(seriesTabButton, 2130837590);
			break;
		case MENU_TAB_ENTERTAINMENT:
			setButtonDrawable(entertainmentTabButton, 2130837582);
			break;
		case MENU_TAB_DOC:
			setButtonDrawable(kidsTabButton, 2130837580);
			break;
		case MENU_TAB_COMIC:
			setButtonDrawable(comicTabButton, 2130837578);
			break;
		case MENU_TAB_HD:
			setButtonDrawable(hdTabButton, 2130837584);
			break;
		case MENU_TAB_KIDS:
			setButtonDrawable(hdTabButtonPlaceholder, 2130837586);
			break;
		default:
			break;
		}
	}

	/**
	 * Attaches each filter adapter to its grid, whatever the tab.
	 */
	public void setInitAdapter(ActivityTab tabTag) {
		sourceGridView.setAdapter(sourceAdapter);
		typeGridView.setAdapter(typeAdapter);
		regionGridView.setAdapter(regionAdapter);
		vintageGridView.setAdapter(vintageAdapter);
	}

	/**
	 * Clears the selected flag at itemId, sets it at i, then redraws; if both are equal the item
	 * ends up selected because the set runs last.
	 */
	private static void updateAdapterSelection2(TextAdapter adapter, int itemId, int i) {
		adapter.setSelectedFlags(itemId, false);
		adapter.setSelectedFlags(i, true);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Position 0 hides the button and any other position shows it; the label comes from the
	 * adapter item either way, so position must exist in the adapter.
	 */
	private static void bindFilterButton(Button targetButton, TextAdapter adapter, int position){
		if(position == 0){
			targetButton.setVisibility(View.GONE);
		}else{
			targetButton.setVisibility(View.VISIBLE);
		}
		targetButton.setText(adapter.getItem(position));
	}

	/**
	 * Deselects itemId, selects i and redraws, the same steps as updateAdapterSelection2.
	 */
	private static void updateAdapterSelection(TextAdapter adapter, int itemId, int i) {
		adapter.setSelectedFlags(itemId, false);
		adapter.setSelectedFlags(i, true);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Replaces the source choices and moves the selection from index 0 to classify.source; e.g.
	 * with classify.source 3 item 0 is deselected and item 3 selected, while with 0 item 0 stays
	 * selected.
	 */
	private void setSourceItems(ArrayList<String> sourceList) {
		sourceAdapter.setItemList(sourceList);
		updateAdapterSelection(sourceAdapter, 0, classify.source);
	}

	/**
	 * Same pattern for the type choices, keyed by classify.type.
	 */
	private void setTypeItems(ArrayList<String> typeList) {
		typeAdapter.setItemList(typeList);
		updateAdapterSelection(typeAdapter, 0, classify.type);
	}

	/**
	 * Same pattern for the region choices, keyed by classify.region.
	 */
	private void setRegionItems(ArrayList<String> regionList) {
		regionAdapter.setItemList(regionList);
		updateAdapterSelection(regionAdapter, 0, classify.region);
	}

	/**
	 * Same pattern for the vintage choices, keyed by classify.vintage.
	 */
	private void setVintageItems(ArrayList<String> vintageList) {
		vintageAdapter.setItemList(vintageList);
		updateAdapterSelection(vintageAdapter, 0, classify.vintage);
	}

	/**
	 * The kids tab goes to getChildrenVideoList; every other tab goes to getVideoList with a menu
	 * type mapped from the tab, falling back to the movie menu type for tabs without a case. Both
	 * calls pass the filter values, the page and a callback built with this activity. The
	 * currentPage parameter hides the field, so the argument is what gets sent.
	 */
	private void loadVideoList(ActivityTab tagTab, Classify classify, int currentPage) {
		if(tagTab == ActivityTab.MENU_TAB_KIDS){
			GetInfoFromServer.getInstance().getChildrenVideoList(classify.rank, classify.type,classify.region, 
					classify.vintage, 0, classify.source, currentPage, new KidsVideoCallback(this));
		}else{
			String menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_MOVIE);
			switch (tagTab) {
			case MENU_TAB_MOVIE:
				menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_MOVIE);
				break;
			case MENU_TAB_SERIES:
				menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_SERIES);
				break;
			case MENU_TAB_ENTERTAINMENT:
				menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_ENTERTAINMENT);
				break;
			case MENU_TAB_COMIC:
				menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_COMIC);
				break;
			case MENU_TAB_DOC:
				menutype = HomeSubTab.getMenuType(HomeSubTab.HOME_SUBTAB_DOC);
				break;
			default:
				break;
			}
			GetInfoFromServer.getInstance().getVideoList(2, menutype,classify.rank, classify.type,classify.region, 
					classify.vintage, classify.source, currentPage, new VideoListCallback(this));
		}
	}

	private void showVideoList(List<VideoBriefInfo> infoList) {
		// Null or empty results show the empty view only when nothing has been loaded yet.
		if ((infoList == null) || (infoList.isEmpty())) {
			if (briefList.isEmpty())
				showEmptyState();
			else
				showGridContent();
			return;
		}

		// Non-empty results are appended; totalPages changes only when the server reported a page
		// count, and a non-numeric count makes Integer.parseInt throw NumberFormatException.
		briefList.addAll(infoList);
		String tempPageNum = GetInfoFromServer.getPage();
		if (tempPageNum != null)
			totalPages = Integer.parseInt(tempPageNum);
		refreshList();
	}

	// 供同包中的监听器和回调类访问本类的私有成员
	static void access$600(ChannelActivity activity) {
		activity.nextPage();
	}

	static void access$900(Button targetButton, TextAdapter adapter, int position) {
		bindFilterButton(targetButton, adapter, position);
	}

	static void access$1000(ChannelActivity activity, int position) {
		activity.unhighlightTab(position);
	}

	static void access$1100(ChannelActivity activity, int index, int position) {
		activity.highlightTab(index, position);
	}

	static void access$1200(ChannelActivity activity, Activity target, ActivityTab menuType, ActivityTab curMenuType) {
		activity.clickTab(target, menuType, curMenuType);
	}

	static void access$1300(ChannelActivity activity, ArrayList sourceList) {
		activity.setSourceItems(sourceList);
	}

	static void access$1400(ChannelActivity activity, List infoList) {
		activity.showVideoList(infoList);
	}

	static void access$1500(TextAdapter adapter, int itemId) {
		// Deselects itemId and selects the first item; e.g. itemId 4 moves the selection back to
		// item 0.
		updateAdapterSelection(adapter, itemId, 0);
	}

	static void access$1600(TextAdapter adapter, int itemId, int i) {
		updateAdapterSelection2(adapter, itemId, i);
	}

	static void access$1800(ChannelActivity activity, ArrayList typeList) {
		activity.setTypeItems(typeList);
	}

	static void access$2100(ChannelActivity activity, ArrayList regionList) {
		activity.setRegionItems(regionList);
	}

	static void access$2200(ChannelActivity activity) {
		// Only resets the page index; no request is made here, so the caller has to trigger the
		// reload.
		activity.currentPage = 0;
	}

	static void access$2300(ChannelActivity activity, ArrayList vintageList) {
		activity.setVintageItems(vintageList);
	}

	/**
	 * Activity.onTouchEvent gets touches that no view consumed. Each one enables the grid, and
	 * touches in the upper 80% of the screen also close open panels; e.g. on a 1280-pixel-high
	 * screen that is any y up to 1024.
	 */
	@Override
	public boolean onTouchEvent(android.view.MotionEvent event) {
		ChannelActivity.this.enableGrid();
		float bottmms = (float) (0.8d * AttriExtractor.getScreenHeight());
		if (event.getY() <= bottmms) {
			// Closing the sub-filter panel applies the filters chosen in it: the page goes back to
			// zero and the list reloads from scratch.
			if (subFilterPanel!=null&&subFilterPanel.isShown()) {
				subFilterPanel.setVisibility(RelativeLayout.GONE);
				currentPage = 0;
				resetAndReload();
			}
			if(sortButton!=null){
				// Restores the sort button's unselected look, as unhighlightTab(INDEX_SORT) does.
				sortButton.setBackgroundResource(R.drawable.channel_sort);
			}
			if (filterLayout != null) {
				filterLayout.setVisibility(View.GONE);
			}
			if (bottomLayout != null) {
				bottomLayout.setVisibility(View.GONE);
			}
		}
		return super.onTouchEvent(event);
	};
}
