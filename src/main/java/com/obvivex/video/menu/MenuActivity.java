/*
 * Drives the home screen of a TV video client: a gallery of 13 category icons, a content area
 * below it, a search-history strip and a login panel. Selecting a gallery item goes through
 * onCategorySelected, which sets currentCategory and calls getVideoList. That method shows a list
 * already held in categoryVideoCache, or asks VideoDataManager for one and passes a callback
 * object. Results go to handleHD, handleOnliveHitShow, handleSpace or showVideoList, which toggle
 * the panes; the first three ignore data for a tab that is no longer current. onCreate builds
 * icons, views and login state, then runs doResume; onResume runs doResume again when the
 * logged-in user id changes.
 */
package com.obvivex.video.menu;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.pe.BitmapFunManager;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.OnceGridView;
import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.EpgInfo;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.meta.UserRecord;
import com.obvivex.video.meta.VersionInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.search.SRFnameStrsActivity;
import com.obvivex.video.utils.LicenseConfig;
import com.obvivex.video.utils.ToastUtils;
import com.obvivex.video.utils.UpdateChecker;

import obvivex.android.common.otherapk.ApkLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Most fields are package-private, so same-package classes, such as the listeners built with this
 * activity, can reach them directly.
 */
public class MenuActivity extends TitleActivity {
	/**
	 * Must equal the length of both icon arrays and the number of tab constants (0 to 12), because
	 * gallery positions are reduced modulo this value to a tab index.
	 */
	int categoryCount = 13; // 类目数
	/**
	 * Indexed by tab constant and filled by initCategoryIcons; onCategorySelected swaps between
	 * this array and selectedIconIds when focus moves.
	 */
	Integer[] unselectedIconIds;
	Integer[] selectedIconIds;
	/**
	 * Gallery position, not a tab index; it starts far from zero (categoryCount * 1000 +
	 * lastCategory = 13012 at startup), and 13012 % 13 = 12, the live tab.
	 */
	int selectedPosition;
	/**
	 * Screen size in pixels, read in onCreate and also copied into ObvivexTVApp.
	 */
	public static int width = 0;
	public static int height = 0;
	private Button newMovieButton;
	private Button newTVButton;
	private Button newPerformButton;
	private Button docButton;
	private Button cartoonButton;
	private Button specialButton;
	EditText spaceUserIdEdit;
	private LinearLayout hdLayoutSecondary;
	private RelativeLayout fsLayout;
	private Button searchAllButton;
	private Button searchFilmButton;
	private Button searchDocumentaryButton;
	private Button searchTvButton;
	private Button searchSpecialButton;
	private Button searchComedyButton;
	private Button searchAnimeButton;
	public Button SearchButton;
	// 横排图标的类目布局列表
	List<LinearLayout> categoryIconLayouts;
	// 当前主类目
	int currentTab = 1;
	/**
	 * Reset to "yes" by doResume and onCategorySelected; volatile so a write from one thread is
	 * seen by others.
	 */
	volatile String galleryFocusFlag = "yes";
	private static final int DEFAULT_COLUMN_COUNT = 2;
	private static final int DEFAULT_ROW_COUNT = 4;
	/**
	 * Each tab constant is both a gallery index modulo categoryCount and an index into the icon
	 * arrays, so the array order in initCategoryIcons must match these values.
	 */
	static final int SMART_RECOMMEND_TAB = 11;
	static final int LIVE_TAB = 12;
	private static final int MOVIE_TAB = 0;
	private static final int TV_TAB = 1;
	private static final int VARIETY_TAB = 2;
	private static final int DOCUMENTARY_TAB = 3;
	private static final int ANIME_TAB = 4;
	static final int HD_TAB = 5;
	static final int OLD_TAB = 7;
	private static final int SPECIAL_TAB = 6;
	static final int CHILDREN_TAB = 8;
	static final int SPACE_TAB = 9;
	static final int FRIEND_RECOMMEND_TAB = 10;
	private static final int RELEASE_CODE = 20130802;
	/**
	 * Category key kept percent-encoded and passed unchanged to getChildrenVideoList by
	 * loadHomeVideos and getVideoList.
	 */
	private static final String childrenCategoryKey = "%e5%90%8c%e6%ad%a5%e7%83%ad%e6%92%ad";
	/**
	 * Milliseconds the timer in showExitToast waits before its ExitTimerTask runs; a second back
	 * press before then exits.
	 */
	private static final int EXIT_CONFIRM_DELAY = 3000;

	private OnceGridView newMovieGridView;
	EditText searchEditText;
	private Button searchKeyButton1;
	private Button searchKeyButton2;
	private Button searchKeyButton3;
	private Button searchHistoryButton;
	private LinearLayout searchHistoryLayout;
	public static final int UI_UPDATE_DAILOG = 0x111;
	public static final int UPDATE_OTHER_APK = 0x112;
	/**
	 * Shared by all instances; when it has any entries, handleOnliveHitShow keeps only programme
	 * entries whose English name is a key here, and when empty it keeps them all.
	 */
	public static HashMap<String, Integer> onliveAllListMap = new HashMap<String, Integer>();
	/**
	 * getVideoList(LIVE_TAB) requests channel info through loadOnliveInfo while this is null or
	 * empty, instead of loading live programmes.
	 */
	public static ArrayList<OnliveInfo> onliveAllList;
	List<VideoInfo> onliveList;

	private Button weiboLoginButton;
	private Button findPasswordButton;
	private ImageView listItemImage;

	private Animation rightSlideAnimation;
	private Animation leftSlideAnimation;

	private ListView playListView;
	private Toast exitToast;
	/**
	 * Set by the first back press in showExitToast; onKeyDown exits on the next back press while
	 * it is true.
	 */
	boolean exitPending = false;
	/**
	 * Created in initLoginViews, which onCreate runs before doResume, so QuerySearchKey,
	 * saveUserFlags and getPhoneUsers always find it set.
	 */
	public DatabaseHelper m_MyDataBaseAdapter;
	/**
	 * Filled newest row first by QuerySearchKey; showSearchKeys displays at most the first three
	 * entries.
	 */
	private String[] searchKeys;
	TextView menuSearchTextView;
	FilterMeta currentUserInfo = null;
	com.obvivex.video.m3u8player.OnliveAdapter onliveAdapter;
	/**
	 * Page size sent with most list requests; loadUserVideos passes the same value 5 as a literal.
	 */
	private static final int DEFAULT_PAGE_SIZE = 5;

	// 当前搜索来源的关键字 1
	String searchKey1 = null;
	// 当前搜索来源的关键字 2
	String searchKey2 = null;
	// 当前搜索来源的关键字 3
	String searchKey3 = null;

	/**
	 * The list last handed to showVideoList or handleSpace.
	 */
	List<VideoInfo> videoList;

	LinearLayout livebroadcastLayout;
	OnceGridView livebroadcastGridView;

	Gallery mainMenuGallery;

	/**
	 * Header above the grid, set to currentTitleText when a non-empty list is shown.
	 */
	TextView gridViewBeforeInfo;

	/**
	 * Made visible at the start of every getVideoList call and hidden again by the handler that
	 * receives the data.
	 */
	LinearLayout progressBarLayout;
	LinearLayout latestIncludedLayout;

	private CategoryGalleryAdapter categoryGalleryAdapter;
	LinearLayout keyboardLayout;
	RelativeLayout loginLayout;
	VideoGridAdapter videoGridAdapter;

	/**
	 * Keyed by tab constant; getVideoList shows a cached list only when it is non-empty, so an
	 * empty entry triggers a new request.
	 */
	HashMap<Integer, List<VideoInfo>> categoryVideoCache = new HashMap<Integer, List<VideoInfo>>();

	LinearLayout newMovieGridViewLayout;

	TextView newMovieInfoText;

	EditText spaceUserPasswordEdit;

	Button spaceLoginButton;

	Button autoLoginButton;

	Button rememberPasswordButton;

	LinearLayout rememberLayout;

	LinearLayout autoLoginLayout;

	private Button registerButton;
	/**
	 * When non-empty, the next doResume leaves the login form alone and clears it, so it is
	 * consumed by one resume only.
	 */
	String pendingUserId = "";

	/**
	 * Compared with the current user id in onResume; it starts empty, which makes the first
	 * onResume after onCreate run doResume again.
	 */
	String lastUserId = "";
	List hdVideoList = null;
	int unusedCounter = 0;
	List<String> firstTextList = new ArrayList<String>();
	List<String> secondTextList = new ArrayList<String>();
	List<String> thirdTextList = new ArrayList<String>();
	LinearLayout hdLayout;
	private OnceGridView hdGridView;

	com.obvivex.video.space.SpaceController spaceController;
	private Button userListButton;

	private LinearLayout childrenLayout;
	private ImageView childrenCartoonImage;
	private ImageView childrenCategoryImage;
	private ImageView babyEnlightenmentImage;
	private ImageView childCarePuzzleImage;

	private TextView menuTitleSearchText;
	private AlertDialog playDialog;
	/**
	 * Handle returned by BitmapFunManager in onCreate; it is passed to every grid adapter and to
	 * the pause, resume and destroy calls.
	 */
	Object bitmapLoaderHandle;

	String selectedMovieName;
	private String imagePath;

	/**
	 * Refreshes the title clock on any broadcast it receives; onDestroy unregisters
	 * clockSyncReceiver only when that field has been set.
	 */
	public class ClockSyncReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			updateClock();
		}
	}

	com.obvivex.video.utils.UpdateChecker updateManager;
	Button macLoginButton;
	SpaceVideoGridAdapter spaceGridAdapter;
	List<VideoInfo> recommendVideoList;

	/**
	 * Hides the focus overlay (child 1) of every category layout; the placeholders created in
	 * onCreate have no children, so getChildAt returns null and they are skipped.
	 */
	final void resetCategoryIcons() {
		for (int i = 0; i < categoryIconLayouts.size(); i++) {
			ImageView tIconImageView = (ImageView) categoryIconLayouts.get(i).getChildAt(0);
			ImageView tFocusImageView = (ImageView) categoryIconLayouts.get(i).getChildAt(1);
			if ((tIconImageView == null) || (tFocusImageView == null))
				continue;
			tFocusImageView.setVisibility(View.INVISIBLE);
		}
	}

	final boolean needUpdate() {
		// checkUpdate always runs first, even when the stored flag below discards its result.
		boolean hasUpdate = updateManager.checkUpdate(LicenseConfig.strLicenseType, this);
		VersionInfo rVersionInfo = updateManager.getVersionInfo();
		// An update type of "1" returns true whatever the database flag says.
		if ((rVersionInfo != null) && ("1".equals(rVersionInfo.getmUpdateType()))) {
			return true;
		} else
			return "true".equals(new DatabaseHelper(getApplicationContext()).checkFlag()[0]) ? false : hasUpdate;

	}

	final void showUpdate() {
		// onDestroy sets updateDialogListener to null, so calling this after destruction passes
		// null.
		updateManager.showUpdateDialog(this, updateDialogListener);
	}

	UpdateDialogListener updateDialogListener;
	View focusedView;
	/**
	 * Written by refreshTimestamp each time a timestamped request is sent.
	 */
	protected long lastRequestTime;
	View homeBackgroundView;
	View blockView;
	/**
	 * Starts on the live tab; onCategorySelected updates it, and handleHD, handleOnliveHitShow and
	 * handleSpace change the screen only when it matches their tab.
	 */
	int currentCategory = LIVE_TAB;
	/**
	 * The tab chosen by the last onCategorySelected call; doResume reloads the space view when it
	 * is SPACE_TAB, and initCategoryIcons uses it for the first gallery position.
	 */
	private int lastCategory = LIVE_TAB;
	FilterMeta playMeta;
	TextView btnRemoteButton;
	/**
	 * Thirty minutes, in milliseconds.
	 */
	private static final int CLOCK_SYNC_INTERVAL = 1800000;
	ClockSyncReceiver clockSyncReceiver;

	/**
	 * Order matters: initMainViews looks up the panes its first getVideoList call uses,
	 * initLoginViews creates the database helper, and SearchButton must be found by
	 * initSearchViews before initSearchButton adds its listeners.
	 */
	private void initViews() {
		initMainViews();
		initLoginViews();
		initSearchViews();
		initSearchButton();
	}

	private void initTitleViews() {
		// The title bar search and menu entries share MenuFocusListener for focus and use
		// different click listeners.
		fsLayout = (RelativeLayout) findViewById(R.id.FSLayout);
		menuSearchTextView = (TextView) findViewById(R.id.btnMenu);
		menuTitleSearchText = (TextView) findViewById(R.id.menu_title_search_text);
		menuTitleSearchText.setOnClickListener(new SearchTextClickListener(this));
		menuTitleSearchText.setOnFocusChangeListener(new MenuFocusListener(this));
		menuSearchTextView.setOnFocusChangeListener(new MenuFocusListener(this));

		menuSearchTextView.setOnClickListener(new HomeTitleClickListener(this));
	}

	private void initMainViews() {
		// Title views come first; the rest of this method assumes the shared layout from
		// setContentView is already in place.
		initTitleViews();

		childrenLayout = (LinearLayout) findViewById(R.id.mainChildrenLayout);
		childrenCartoonImage = (ImageView) findViewById(R.id.image_childrenCartoon);
		childrenCategoryImage = (ImageView) findViewById(R.id.image_childrenCategory);
		babyEnlightenmentImage = (ImageView) findViewById(R.id.image_baby_enlightenment);

		childCarePuzzleImage = (ImageView) findViewById(R.id.image_child_care_puzzle);
		childCarePuzzleImage.setOnClickListener(new ChildrenIconClickListener(this));
		babyEnlightenmentImage.setOnClickListener(new ChildrenIconClickListener(this));
		childrenCartoonImage.setOnClickListener(new ChildrenIconClickListener(this));
		childrenCategoryImage.setOnClickListener(new ChildrenIconClickListener(this));
		childrenCategoryImage.setOnFocusChangeListener(new FocusChangeHighlighter(this));
		childrenCartoonImage.setOnFocusChangeListener(new FocusChangeHighlighter(this));

		// All panes getVideoList and handleOnliveHitShow touch are looked up before the call at
		// the live-tab check below; moving that call earlier would hit null views.
		hdLayout = (LinearLayout) findViewById(R.id.mainHDLayout);
		hdGridView = (OnceGridView) findViewById(R.id.gvHD);
		livebroadcastGridView = (OnceGridView) findViewById(R.id.gvLivebroadcast);
		livebroadcastLayout = (LinearLayout) findViewById(R.id.mainLivebroadcastLayout);
		newMovieGridViewLayout = (LinearLayout) findViewById(R.id.newMovieGridViewLayout);
		newMovieInfoText = (TextView) this.findViewById(R.id.txtNewMovieGridViewInfo);
		rightSlideAnimation = AnimationUtils.loadAnimation(this, R.anim.right);
		leftSlideAnimation = AnimationUtils.loadAnimation(this, R.anim.left);
		mainMenuGallery = (Gallery) this.findViewById(R.id.mainMenuGallery);
		newMovieGridView = (OnceGridView) findViewById(R.id.newMovieGridView);
		gridViewBeforeInfo = (TextView) this.findViewById(R.id.txtGridViewBeforeInfo);
		progressBarLayout = (LinearLayout) this.findViewById(R.id.getMainDataProgressBar);
		latestIncludedLayout = (LinearLayout) this.findViewById(R.id.latestIncludedLayout);
		keyboardLayout = (LinearLayout) this.findViewById(R.id.keyboardLayout);
		loginLayout = (RelativeLayout) findViewById(R.id.mainMenuLoginLayout);
		macLoginButton = (Button) findViewById(R.id.btnMacLogin);
		macLoginButton.setOnClickListener(new LoginButtonListener(this));
		btnRemoteButton = (TextView) findViewById(R.id.btnRemoteButton);
		btnRemoteButton.setOnFocusChangeListener(new MenuFocusListener(this));
		btnRemoteButton.setOnClickListener(new AutoLoginFocusListener(this));
		blockView = findViewById(R.id.block);
		blockView.setOnFocusChangeListener(new BlockFocusListener(this));
		// At startup currentCategory is LIVE_TAB, so live data is requested before the gallery
		// adapter exists.
		if (currentCategory == LIVE_TAB) {
			this.getVideoList(LIVE_TAB);
		}
		// The icon arrays must already be filled, which is why onCreate runs initCategoryIcons
		// before initViews.
		categoryGalleryAdapter = new CategoryGalleryAdapter(MenuActivity.this, unselectedIconIds,
				selectedIconIds);
		mainMenuGallery.setAdapter(categoryGalleryAdapter);
		if (currentCategory == LIVE_TAB) {
			categoryGalleryAdapter.notifyDataSetChanged();
		}
		// Starts at 13012 (tab 12) here; onCreate later moves the gallery to the tab given by the
		// intent.
		mainMenuGallery.setSelection(selectedPosition);
		mainMenuGallery.requestFocus();
		mainMenuGallery.setFocusable(true);
		mainMenuGallery.setFocusableInTouchMode(true);
		// A zero duration makes the gallery jump to a new item without scrolling animation.
		mainMenuGallery.setAnimationDuration(0);
		mainMenuGallery.setOnTouchListener(new GalleryTouchListener(this));
		setGalleryScrollingEnabled(true);
		mainMenuGallery.setOnFocusChangeListener(new GalleryFocusListener(this));
		newMovieGridView.setOnFocusChangeListener(new FocusChangeHighlighter(this));
		newMovieGridView.setOnItemClickListener(new GridItemClickListener(this));
		mainMenuGallery.setOnItemSelectedListener(new GallerySelectedListener(this));
		mainMenuGallery.setOnItemClickListener(new GalleryItemClickListener(this));

		// 直播单击事件
		livebroadcastGridView.setOnItemClickListener(new LivebroadcastClickListener(this));
		// 直播焦点监听事件
		livebroadcastGridView.setOnFocusChangeListener(new FocusChangeHighlighter(this));
		// 直播长按事件
		livebroadcastGridView.setOnItemLongClickListener(new LivebroadcastLongClickListener(this));
		// The HD grid has its own click listener, separate from the main grid's
		// GridItemClickListener.
		hdGridView.setOnItemClickListener(new HdItemClickListener(this));
		hdGridView.setOnFocusChangeListener(new FocusChangeHighlighter(this));
	}

	private void initSearchViews() {
		searchEditText = (EditText) findViewById(R.id.search_text);
		SearchButton = (Button) this.findViewById(R.id.search_button);
		// Seven category search buttons, one per search scope, each with its own
		// SearchButtonClickListener.
		searchAllButton = (Button) this.findViewById(R.id.btnMainSR);
		searchTvButton = (Button) this.findViewById(R.id.btnMainSRTV);
		searchFilmButton = (Button) this.findViewById(R.id.btnMainSRM);
		searchSpecialButton = (Button) this.findViewById(R.id.btnMainSRZ);
		searchComedyButton = (Button) this.findViewById(R.id.btnMainSRCOM);
		searchDocumentaryButton = (Button) this.findViewById(R.id.btnMainSRD);
		searchAnimeButton = (Button) this.findViewById(R.id.btnMainSRZJ);
		searchHistoryButton = (Button) this.findViewById(R.id.btnSearchHistory);
		searchHistoryLayout = (LinearLayout) this.findViewById(R.id.searchHistorylayout);
		// 获取进入搜索界面的三个连接关键字
		searchKeyButton1 = (Button) this.findViewById(R.id.btnMainSearch1);
		searchKeyButton2 = (Button) this.findViewById(R.id.btnMainSearch2);
		searchKeyButton3 = (Button) this.findViewById(R.id.btnMainSearch3);

		searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));

		searchAllButton.setOnClickListener(new SearchButtonClickListener(this));
		searchFilmButton.setOnClickListener(new SearchButtonClickListener(this));
		searchTvButton.setOnClickListener(new SearchButtonClickListener(this));
		searchSpecialButton.setOnClickListener(new SearchButtonClickListener(this));
		searchComedyButton.setOnClickListener(new SearchButtonClickListener(this));
		searchDocumentaryButton.setOnClickListener(new SearchButtonClickListener(this));
		searchAnimeButton.setOnClickListener(new SearchButtonClickListener(this));

		// The three history buttons open a search for searchKey1, searchKey2 or searchKey3, which
		// keep any _Z suffix that the button text drops.
		searchKeyButton1.setOnClickListener(new SearchKeyClickListener(this));
		searchKeyButton2.setOnClickListener(new SearchKeyClickListener(this));
		searchKeyButton3.setOnClickListener(new SearchKeyClickListener(this));
		searchHistoryButton.setOnClickListener(new SearchHistoryClickListener(this));
	}

	private void initSearchButton() {
		SearchButton.setOnFocusChangeListener(new SearchFocusListener(this));
		SearchButton.setOnClickListener(new SearchTextClickListener(this));
	}

	// 搜索历史关键字以 _Z 结尾时去掉该后缀显示
	private void showSearchKeys() {
		// Relies on QuerySearchKey having run first, as doResume does. With zero keys no branch
		// runs and visibility stays as it was; with more than three only the first three are used.
		// Example: a stored key "news_Z" shows as "news" while searchKey1 stays "news_Z".
		if (searchKeys.length == 1) {
			if (searchKeys[0].endsWith("_Z")) {
				searchKeyButton1.setText(searchKeys[0].substring(0, searchKeys[0].length() - 2));
			} else {
				searchKeyButton1.setText(searchKeys[0]);
			}
			searchKey1 = searchKeys[0];
			searchHistoryLayout.setVisibility(View.VISIBLE);
			searchKeyButton1.setVisibility(View.VISIBLE);
			searchKeyButton2.setVisibility(View.GONE);
			searchKeyButton3.setVisibility(View.GONE);
		} else if (searchKeys.length == 2) {
			searchKey1 = searchKeys[0];
			searchKey2 = searchKeys[1];
			if (searchKeys[0].endsWith("_Z")) {
				searchKeyButton1.setText(searchKeys[0].substring(0, searchKeys[0].length() - 2));
			} else {
				searchKeyButton1.setText(searchKeys[0]);
			}
			if (searchKeys[1].endsWith("_Z")) {
				searchKeyButton2.setText(searchKeys[1].substring(0, searchKeys[1].length() - 2));
			} else {
				searchKeyButton2.setText(searchKeys[1]);
			}
			searchHistoryLayout.setVisibility(View.VISIBLE);
			searchKeyButton1.setVisibility(View.VISIBLE);
			searchKeyButton2.setVisibility(View.VISIBLE);
			searchKeyButton3.setVisibility(View.GONE);
		} else if (searchKeys.length >= 3) {
			searchKey1 = searchKeys[0];
			searchKey2 = searchKeys[1];
			searchKey3 = searchKeys[2];
			if (searchKeys[0].endsWith("_Z")) {
				searchKeyButton1.setText(searchKeys[0].substring(0, searchKeys[0].length() - 2));
			} else {
				searchKeyButton1.setText(searchKeys[0]);
			}
			if (searchKeys[1].endsWith("_Z")) {
				searchKeyButton2.setText(searchKeys[1].substring(0, searchKeys[1].length() - 2));
			} else {
				searchKeyButton2.setText(searchKeys[1]);
			}
			if (searchKeys[2].endsWith("_Z")) {
				searchKeyButton3.setText(searchKeys[2].substring(0, searchKeys[2].length() - 2));
			} else {
				searchKeyButton3.setText(searchKeys[2]);
			}
			searchKeyButton1.setVisibility(View.VISIBLE);
			searchKeyButton2.setVisibility(View.VISIBLE);
			searchKeyButton3.setVisibility(View.VISIBLE);
			searchHistoryLayout.setVisibility(View.VISIBLE);
		}
		// Any value other than -1 hides the whole history strip, overriding the branches above.
		if (SRFnameStrsActivity.deleteAllKeys != -1) {
			searchHistoryLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the create statement by concatenation, e.g. ("user", "Search_Key") gives "create
	 * table user (Search_Key text)", so both names must be plain SQL identifiers.
	 */
	public void InitBeginDatabase(String tTableName, String tColumnName) {
		m_MyDataBaseAdapter.Init_Table(tTableName);
		m_MyDataBaseAdapter.Init_Column_NAME(tColumnName);
		String tCreateText = "create table " + tTableName + " (" + tColumnName + " text)";
		m_MyDataBaseAdapter.Init_Create(tCreateText);
	}

	public void QuerySearchKey() {
		// Always targets table "user" and column "Search_Key".
		InitBeginDatabase("user", "Search_Key");
		m_MyDataBaseAdapter.Read_Open();
		Cursor tCursor = m_MyDataBaseAdapter.fetchAllData("Search_Key");
		if (tCursor != null) {
			// An empty table gives an empty array, so showSearchKeys then shows nothing.
			int number_item = tCursor.getCount();
			searchKeys = null;
			searchKeys = new String[number_item];
			m_MyDataBaseAdapter.close();
			if (number_item != 0) {
				// Fills from the end: with rows r0, r1, r2 the index k goes 2, 1, 0, giving [r2,
				// r1, r0], so the last stored row comes first.
				int i = number_item - 1;
				if (tCursor.moveToFirst()) {
					int j = 0;
					do {
						int k = i;
						i = k - 1;
						searchKeys[k] = tCursor.getString(tCursor.getColumnIndex("Search_Key"));
						j++;
					} while (tCursor.moveToNext());
				}
			}
			tCursor.close();
		}
	}

	void loadHomeVideos() {

		// Sends independent requests with separate callbacks for HD films, old films, children's
		// videos and six menu lists; the order in which the replies arrive is not fixed here.
		VideoDataManager.getInstance().getHDFilms(refreshTimestamp(), "0", 0, "0", DEFAULT_PAGE_SIZE,
				new HdFilmsCallback(this));
		// The same arguments are used in the OLD_TAB branch of getVideoList, so the two calls
		// should be changed together.
		VideoDataManager.getInstance().getOldVideoList(0L, 0, "M", "%e6%88%8f%e6%9b%b2", "[1950-2016]",
				DEFAULT_PAGE_SIZE, new OldVideoCallback(this));
		VideoDataManager.getInstance().getChildrenVideoList(0L, childrenCategoryKey, 0, DEFAULT_PAGE_SIZE,
				new ChildrenVideoCallback(this));
		// Parallel to categoryIds: "M" pairs with MOVIE_TAB, "T" with TV_TAB, "E" with
		// VARIETY_TAB, "D" with DOCUMENTARY_TAB, "C" with ANIME_TAB and "Z" with SPECIAL_TAB. Both
		// arrays must keep the same length and order, and the codes match those getVideoList sets.
		String[] tTypeNames = { "M", "T", "E", "D", "C", "Z" };
		// 分类展示的先后顺序
		final int[] categoryIds = { MOVIE_TAB, TV_TAB, VARIETY_TAB, DOCUMENTARY_TAB, ANIME_TAB,
				SPECIAL_TAB };

		for (int i = 0; i < tTypeNames.length; i++) {
			VideoDataManager.getInstance().getMenuVideoList(tTypeNames[i], new MenuVideoCallback(this),
					categoryIds[i]);
		}
	}

	/**
	 * 请求直播频道信息
	 */
	final void loadOnliveInfo() {
		// Loads the channel list; getVideoList calls this for the live tab while onliveAllList is
		// null or empty.
		VideoDataManager.getInstance().getOnliveInfo("online", new OnliveInfoCallback(this));
	}

	/**
	 * 提醒观众再按一次后退键退出
	 */
	private void showExitToast() {
		// Set before the toast is shown, so a back press that arrives quickly already counts as
		// the second one.
		exitPending = true;
		exitToast = ToastUtils.showRoundCornerToast(this, "再按一次返回键退出程序", Color.WHITE);

		// Each first back press starts a new Timer, whose task runs after EXIT_CONFIRM_DELAY
		// milliseconds.
		new Timer().schedule(new ExitTimerTask(this), EXIT_CONFIRM_DELAY);
	}

	final void updateClock() {
		// Zero-pads hour and minute, so 9:05 shows as "09:05"; it writes to menuTitleClock, which
		// onCreate looks up after initViews.
		Time now = new Time();
		now.setToNow();
		int hour = now.hour;
		int minute = now.minute;
		String hour_str = (hour < 10) ? ("0" + hour) : (hour + "");
		String minute_str = (minute < 10) ? ("0" + minute) : (minute + "");
		menuTitleClock.setText(hour_str + ":" + minute_str);
	}

	protected long refreshTimestamp() {
		// Records and returns the current time in milliseconds; the HD and history requests take
		// it as their first argument.
		lastRequestTime = System.currentTimeMillis();
		return lastRequestTime;
	}

	/**
	 * Called from onCreate and from onResume when the user id changes. It reloads search history,
	 * refreshes the grid adapter, and fills the login panel in one of three ways: a logged-in user
	 * shows their name, a logged-out user with no pending id gets the remembered credentials and
	 * checkbox states, and a pending id is cleared without touching the form.
	 */
	public void doResume() {
		setLogoBg();
		isStop = false;
		galleryFocusFlag = "yes";
		QuerySearchKey();
		// Replaces any search keys onCreate set from intent extras whenever the database holds
		// keys.
		showSearchKeys();
		if (videoGridAdapter != null) {
			videoGridAdapter.notifyDataSetChanged();
		}
		restartCount = 0;
		String loginName = ObvivexTVApp.getLoginName();
		if ((loginName != null) && (!"".equals(loginName))) {
			PersonalInfo myPersionalInfo = LoginManager.getInstance().getMyPersionalInfo();
			if (myPersionalInfo != null) {
				// The name is shown only once personal info is available; a null result leaves the
				// title as it was.
				SetLoginFlag(myPersionalInfo.getmMyName());
			}
		} else if (pendingUserId.equals("")) {
			SetLoginFlag("");
			loginDatabase = new DatabaseHelper(getApplicationContext());
			loginDatabase.Init_Table("login");
			rememberFlag = loginDatabase.get_Login_RememberFlag();
			autoFlag = loginDatabase.get_Login_Flag();
			// Credentials are copied into the form only when the remember flag is set; both
			// checkboxes always get the select or noselect background that matches their flag.
			if (rememberFlag) {
				String tUserId = loginDatabase.get_Login_infor()[0];
				String tUserPassword = loginDatabase.get_Login_infor()[1];
				spaceUserIdEdit.setText(tUserId);
				spaceUserPasswordEdit.setText(tUserPassword);
			}
			if (rememberFlag) {
				rememberPasswordButton.setBackgroundResource(R.drawable.select);
			} else {
				rememberPasswordButton.setBackgroundResource(R.drawable.noselect);
			}
			if (autoFlag) {
				autoLoginButton.setBackgroundResource(R.drawable.select);
			} else {
				autoLoginButton.setBackgroundResource(R.drawable.noselect);
			}
		} else {
			pendingUserId = "";
		}
		// Reloads the space tab after a resume, because it depends on the login state that may
		// have changed.
		if (lastCategory == SPACE_TAB) {
			initSpace();
		}
	}

	/**
	 * Order matters: icons before views (the gallery adapter needs them), views before login state
	 * (it writes into the login fields), and doResume before the final gallery selection.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mian_menu);
		bitmapLoaderHandle = BitmapFunManager
				.initBitmapLoading(this, R.drawable.images_br);
		initCategoryIcons();
		updateDialogListener = new UpdateDialogListener(this);
		homeBackgroundView = findViewById(R.id.home_bg);
		applyBackground(homeBackgroundView);
		initViews();
		updateManager = new UpdateChecker();
		menuTitleClock = (TextView) findViewById(R.id.menu_title_clock);

		listItemImage = (ImageView) findViewById(R.id.imgViewListItem);
		// Thirteen empty placeholders let onCategorySelected remove and re-insert at any index 0
		// to 12 before real gallery views have been seen.
		categoryIconLayouts = new ArrayList<LinearLayout>();
		for (int mc = 0; mc < categoryCount; mc++) {
			categoryIconLayouts.add(new LinearLayout(this));
		}
		
		
		PSetTextHome(getString(R.string.topic_menu));
		SSetText("");
		initLoginState();

		DisplayMetrics tMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(tMetrics);
		width = tMetrics.widthPixels;
		height = tMetrics.heightPixels;
		ObvivexTVApp.mScreenWidth = width;
		ObvivexTVApp.mScreenHeight = height;
		// Search keys passed as extras s1 to s3 are shown first; the doResume call below replaces
		// them when the database has keys. Without s1 the history strip is hidden.
		Intent tIntent = getIntent();
		searchKey1 = tIntent.getStringExtra("s1");
		if (searchKey1 != null) {
			if (searchKey1.endsWith("_Z")) {
				searchKeyButton1.setText(searchKey1.substring(0, searchKey1.length() - 2));
			} else {
				searchKeyButton1.setText(searchKey1);
			}
		} else {
			searchHistoryLayout.setVisibility(View.GONE);
		}

		searchKey2 = tIntent.getStringExtra("s2");
		if (searchKey2 != null) {
			if (searchKey2.endsWith("_Z")) {
				searchKeyButton2.setText(searchKey2.substring(0, searchKey2.length() - 2));
			} else {
				searchKeyButton2.setText(searchKey2);
			}
		} else {
			searchKeyButton2.setVisibility(View.GONE);
		}

		searchKey3 = tIntent.getStringExtra("s3");
		if (searchKey3 != null) {
			if (searchKey3.endsWith("_Z")) {
				searchKeyButton3.setText(searchKey3.substring(0, searchKey3.length() - 2));
			} else {
				searchKeyButton3.setText(searchKey3);
			}
		} else {
			searchKeyButton3.setVisibility(View.GONE);
		}
		userListButton = (Button) this.findViewById(R.id.userlist_btn);
		userListButton.setOnFocusChangeListener(new FocusChangeHighlighter(this));
		userListButton.setOnClickListener(new UserListClickListener(this));

		// This is the first doResume; onResume runs it again right after, because lastUserId is
		// still empty.
		doResume();
		mainMenuGallery.requestFocus();
		// The "tab" extra defaults to currentCategory; adding 13 * 100000 keeps the position far
		// from zero with the same remainder, e.g. tab 3 gives 1300003, and 1300003 % 13 = 3.
		int tab = tIntent.getIntExtra("tab", currentCategory);
		mainMenuGallery.setSelection(tab + (unselectedIconIds.length * 100000));
		// Both threads start only after all views and state above are set up.
		new ClockSyncThread(this).start();
		new HomeWarmupThread(this).start();
	}

	/**
	 * Releases the bitmap loader handle and drops the update listener, so showUpdate after this
	 * passes null.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BitmapFunManager.activityDestory(bitmapLoaderHandle);
		updateDialogListener = null;
		if (clockSyncReceiver != null) {
			unregisterReceiver(clockSyncReceiver);
		}
	}

	/**
	 * Key code 4 is BACK and 82 is MENU. Only the first BACK event is handled (repeat count 0);
	 * auto-repeated BACK events from a held key go to super. For a handled BACK, super is not
	 * called and false is returned, so the default back handling started there is skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == 4) && (event.getRepeatCount() == 0)) {
			if (!exitPending) {
				showExitToast();
			} else {
				// The reminder toast is cancelled before exiting so it does not stay on screen.
				if (exitToast != null) {
					exitToast.cancel();
				}

				ToastUtils.doExit(this);
			}
		} else if (keyCode == 82) {
			// The MENU key opens a dialog at the bottom centre that closes on a touch outside it
			// and consumes the key.
			MenuDialog menuDialog = new MenuDialog(MenuActivity.this,
					R.style.dialog1);
			menuDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			menuDialog.setCanceledOnTouchOutside(true);
			menuDialog.show();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
		return false;
	}

	/**
	 * Pauses bitmap loading and sets isStop, which doResume sets back to false.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		BitmapFunManager.activityPause(bitmapLoaderHandle);
		isStop = true;
	}

	/**
	 * restartCount is zeroed here, in onStart and in doResume.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		restartCount = 0;
	}

	/**
	 * doResume runs again only when the user id changed or lastUserId is empty. A logged-out user
	 * has id "", so every resume reruns it. videoGridAdapter is re-attached to newMovieGridView;
	 * if it is still null, the notify call throws and the catch prints it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		BitmapFunManager.activityResume(bitmapLoaderHandle);
		if (focusedView != null)
			focusedView.setClickable(true);
		String currentUserID = "";
		PersonalInfo myPersionalInfo = LoginManager.getInstance().getMyPersionalInfo();
		if (myPersionalInfo != null)
			currentUserID = myPersionalInfo.getMyID();
		if ((!lastUserId.equals(currentUserID)) || (lastUserId.equals(""))) {
			lastUserId = currentUserID;
			doResume();
			try {
				newMovieGridView.setAdapter(videoGridAdapter);
				videoGridAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	int restartCount = 0;

	@Override
	protected void onStart() {
		super.onStart();

		restartCount = 0;
	}

	/**
	 * Decodes as if the source were 160 dpi and scales to the device density, e.g. on a 320 dpi
	 * screen a 100 px image comes out at 200 px.
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options tOptions = new BitmapFactory.Options();
		tOptions.inScaled = true;
		tOptions.inDensity = 160;
		tOptions.inTargetDensity = getResources().getDisplayMetrics().densityDpi;
		return tOptions;
	}

	// 弹出播放源列表窗口
	public void playMovie(int Category_id) {
		// playMeta must be set before this is called. The custom layout is put on the dialog
		// window after show(), replacing the dialog's own content, and the list view is looked up
		// in that window.
		sourceNames = playMeta.getSourceNameList();

		playDialog = new AlertDialog.Builder(MenuActivity.this).create();
		playDialog.show();
		playDialog.getWindow().setContentView(R.layout.main_play_list);
		playListView = (ListView) playDialog.getWindow().findViewById(R.id.lvMainPlayList);

		PlayListAdapter playListAdapter = new PlayListAdapter(MenuActivity.this);
		playListAdapter.addItems(sourceNames);
		playListView.setAdapter(playListAdapter);
	}

	private void initLoginViews() {

		// The same helper serves search history (QuerySearchKey), user updates (saveUserFlags) and
		// the phone-user list.
		m_MyDataBaseAdapter = new DatabaseHelper(
				MenuActivity.this.getApplicationContext());
		spaceUserIdEdit = (EditText) this.findViewById(R.id.edSpaceUserID);
		spaceUserPasswordEdit = (EditText) this.findViewById(R.id.edSpaceUserPassword);
		spaceLoginButton = (Button) findViewById(R.id.btnSpaceLogin);
		// 微博登陆按钮
		weiboLoginButton = (Button) this.findViewById(R.id.weiboLog_button);

		autoLoginButton = (Button) this.findViewById(R.id.btnSpaceAutoLogin);
		rememberPasswordButton = (Button) this.findViewById(R.id.btnSpaceRememberPassword);

		registerButton = (Button) findViewById(R.id.btnSpaceRegister);
		rememberLayout = (LinearLayout) this.findViewById(R.id.spaceRememberLayoutRed);
		autoLoginLayout = (LinearLayout) this.findViewById(R.id.spaceAutoLoginLayoutRed);
		findPasswordButton = (Button) findViewById(R.id.btnFindPassword);
		// Listeners are attached only after every login button above has been found.
		initLoginListeners();

		findPasswordButton.setOnClickListener(new FindPasswordListener(this));
	}

	private void initLoginListeners() {

		// Login, weibo, register, auto-login and remember buttons all get their own
		// SpaceLoginListener instance.
		spaceLoginButton.setOnClickListener(new SpaceLoginListener(this));
		weiboLoginButton.setOnClickListener(new SpaceLoginListener(this));
		registerButton.setOnClickListener(new SpaceLoginListener(this));

		spaceUserIdEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		spaceUserPasswordEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		// The two checkbox-style buttons use OptionFocusListener for focus; the text fields share
		// SearchFocusListener with the search box.
		autoLoginButton.setOnFocusChangeListener(new OptionFocusListener(this));
		rememberPasswordButton.setOnFocusChangeListener(new OptionFocusListener(this));

		autoLoginButton.setOnClickListener(new SpaceLoginListener(this));
		rememberPasswordButton.setOnClickListener(new SpaceLoginListener(this));
	}

	/**
	 * First hides every content pane and shows the progress bar, then the switch sets
	 * currentCategoryCode and currentTitleText. Each tab then either shows its non-empty cached
	 * list at once or sends a request whose callback fills the screen later. Any exception is
	 * printed and the progress bar stays visible.
	 */
	public void getVideoList(int tab) {
		try {
			progressBarLayout.setVisibility(View.VISIBLE);
			livebroadcastLayout.setVisibility(View.GONE);
			newMovieInfoText.setVisibility(View.GONE);
			newMovieGridViewLayout.setVisibility(View.GONE);
			hdLayout.setVisibility(View.GONE);
			VideoDataManager dataManager = VideoDataManager.getInstance();
			switch (tab) {
				// HD and LIVE leave currentCategoryCode unchanged, OLD sets only the code, and
				// CHILDREN is not listed, so those tabs keep the title text from an earlier call.
				default:
					break;
				case MOVIE_TAB:
					currentCategoryCode = "M";
					currentTitleText = getString(R.string.newest_movie);
					break;
				case VARIETY_TAB:
					currentCategoryCode = "E";
					currentTitleText = getString(R.string.newest_entertainment);
					break;
				case TV_TAB:
					currentCategoryCode = "T";
					currentTitleText = getString(R.string.newest_tv);
					break;
				case ANIME_TAB:
					currentCategoryCode = "C";
					currentTitleText = getString(R.string.newest_cartoon);
					break;
				case DOCUMENTARY_TAB:
					currentCategoryCode = "D";
					currentTitleText = getString(R.string.newest_documentary);
					break;
				case OLD_TAB:
					currentCategoryCode = "T";
					break;
				case SPECIAL_TAB:
					currentCategoryCode = "Z";
					currentTitleText = getString(R.string.newest_special);
					break;

				case SPACE_TAB:
					currentCategoryCode = "U";
					currentTitleText = getString(R.string.newest_collection);
					break;
				case HD_TAB:
					currentTitleText = "高清";
					break;

				case FRIEND_RECOMMEND_TAB:
					currentCategoryCode = "FR";
					currentTitleText = getString(R.string.newest_recommend);
					break;

				case SMART_RECOMMEND_TAB:
					currentCategoryCode = "IR";
					currentTitleText = getString(R.string.newest_recommend);
					break;
				case LIVE_TAB:
					currentTitleText = "直播";
					break;

			}

			// Three outcomes for live: with no channel list only channel info is requested; with
			// cached programmes they are filtered and shown at once; otherwise the current
			// programmes are requested with arguments 5 and 0.
			if (tab == LIVE_TAB) {
				if ((onliveAllList == null) || (onliveAllList.isEmpty())) {
					loadOnliveInfo();
				}else{
					
					
					List<VideoInfo> newOnliveList = categoryVideoCache.get(LIVE_TAB);
					if((newOnliveList != null) && (newOnliveList.size() > 0)){
						handleOnliveHitShow(newOnliveList);
					}else{
						dataManager.getOnliveHitShowCurrent(5, 0, new OnliveCallback(this));
					}
				}
			} else if (tab == SPACE_TAB) {
				// A cached space list returns early. Otherwise history is requested only when the
				// login name is non-null; with a null name the progress bar stays up and nothing
				// else changes.
				List<VideoInfo> spaceList = categoryVideoCache.get(SPACE_TAB);
				if ((spaceList != null) && (spaceList.size() > 0)) {
					handleSpace(spaceList);
					return;
				} else if (ObvivexTVApp.getLoginName() != null ) {
					dataManager.getHistoryList(refreshTimestamp(), 0, DEFAULT_PAGE_SIZE,
							new HistoryListCallback(this));
				}
			} else if (tab == HD_TAB) {
				// A cache miss requests the HD list with a fresh timestamp; HdVideoCallback
				// receives the result.
				List<VideoInfo> hdList = categoryVideoCache.get(HD_TAB);
				if ((hdList != null) && (hdList.size() > 0)) {
					handleHD(hdList);
				} else {
					dataManager.getHDFilms(refreshTimestamp(), "0", 0, "0",
							DEFAULT_PAGE_SIZE, new HdVideoCallback(this));
				}
			} else if (tab == SMART_RECOMMEND_TAB) {
				// Recommendations need a non-empty login name; without one the login panel
				// replaces the content. The user id comes from personal info, or "" when none is
				// loaded.
				String loginName = ObvivexTVApp.getLoginName();
				if ((loginName != null) && (!"".equals(loginName))) {
					latestIncludedLayout.setVisibility(View.VISIBLE);
					loginLayout.setVisibility(View.GONE);
					livebroadcastLayout.setVisibility(View.GONE);
					hdLayout.setVisibility(View.GONE);
					List<VideoInfo> tSmartVideoInfo = categoryVideoCache.get(SMART_RECOMMEND_TAB);
					if ((tSmartVideoInfo != null) && (tSmartVideoInfo.size() > 0)) {
						showVideoList(tSmartVideoInfo);
					} else {
						PersonalInfo personalInfo = LoginManager.getInstance().getMyPersionalInfo();
						String userid = "";
						if (personalInfo != null)
							userid = personalInfo.getMyID();
						dataManager.getSmartRecommendVideoList(0L, userid,
								DEFAULT_PAGE_SIZE, new SmartRecommendVideoCallback(this));
					}
				} else {
					loginLayout.setVisibility(View.VISIBLE);
					latestIncludedLayout.setVisibility(View.GONE);
					livebroadcastLayout.setVisibility(View.GONE);
				}
			} else if (tab == FRIEND_RECOMMEND_TAB) {
				// Same login gate as the smart tab, but the request goes to getFridRecommendList
				// with "KH" and page 1.
				String loginName = ObvivexTVApp.getLoginName();
				if ((loginName != null) && (!"".equals(loginName))) {
					latestIncludedLayout.setVisibility(View.VISIBLE);
					loginLayout.setVisibility(View.GONE);
					livebroadcastLayout.setVisibility(View.GONE);
					List<VideoInfo> tSmartVideoInfo = categoryVideoCache.get(FRIEND_RECOMMEND_TAB);
					if ((tSmartVideoInfo != null) && (tSmartVideoInfo.size() > 0)) {
						showVideoList(tSmartVideoInfo);
					} else {
						VideoDataManager.getInstance().getFridRecommendList(0L, "KH", 1,
								DEFAULT_PAGE_SIZE, new FridRecommendCallback(this));
					}
				} else {
					loginLayout.setVisibility(View.VISIBLE);
					latestIncludedLayout.setVisibility(View.GONE);
					livebroadcastLayout.setVisibility(View.GONE);
				}
			} else if (tab == OLD_TAB) {
				// Uses the same old-film arguments as loadHomeVideos.
				List<VideoInfo> tfilmlist = categoryVideoCache.get(OLD_TAB);
				if ((tfilmlist != null) && (tfilmlist.size() > 0)) {
					showVideoList(tfilmlist);
				} else {
					dataManager.getOldVideoList(0L, 0, "M", "%e6%88%8f%e6%9b%b2",
							"[1950-2016]", DEFAULT_PAGE_SIZE, new OldFilmsCallback(this));
				}
			} else if (tab == CHILDREN_TAB) {
				List<VideoInfo> tChildrenList = categoryVideoCache.get(CHILDREN_TAB);
				if ((tChildrenList != null) && (tChildrenList.size() > 0)) {
					showVideoList(tChildrenList);
				} else {
					VideoDataManager.getInstance().getChildrenVideoList(0L, childrenCategoryKey, 0,
							DEFAULT_PAGE_SIZE, new ChildrenCallback(this));
				}
			} else {
				// Every other tab (movie, TV, variety, documentary, anime, special) is fetched by
				// the code set above, e.g. tab 1 sends "T".
				hdLayout.setVisibility(View.GONE);
				List<VideoInfo> cachedVideos = categoryVideoCache.get(tab);
				if ((cachedVideos != null) && (cachedVideos.size() > 0)) {
					showVideoList(cachedVideos);
				} else {
					dataManager.getMenuVideoList(currentCategoryCode,
							new MenuCategoryCallback(this), tab);
				}
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both default to true and are overwritten from the login table in initLoginState and
	 * doResume.
	 */
	boolean rememberFlag = true;
	boolean autoFlag = true;
	DatabaseHelper loginDatabase;

	/**
	 * Stores the list whatever the current tab, but changes the screen only on the HD tab. A null
	 * list shows the error text; an empty list still gets an adapter. videoGridAdapter is shared
	 * with showVideoList and onResume, which attaches whichever adapter was built last to
	 * newMovieGridView.
	 */
	public void handleHD(List<VideoInfo> videoList) {
		setGalleryScrollingEnabled(true);
		progressBarLayout.setVisibility(View.GONE);
		latestIncludedLayout.setVisibility(View.VISIBLE);
		this.hdVideoList = videoList;
		if (currentCategory == HD_TAB) {
			if (videoList != null) {
				newMovieGridViewLayout.setVisibility(View.GONE);
				hdLayout.setVisibility(View.VISIBLE);
				livebroadcastLayout.setVisibility(View.GONE);
				videoGridAdapter = new VideoGridAdapter(MenuActivity.this, videoList,
						bitmapLoaderHandle);
				hdGridView.setAdapter(videoGridAdapter);
			} else {
				newMovieInfoText.setText(R.string.msg_read_data_error);
				newMovieInfoText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Acts only on the live tab. Each video's programme list is filtered against onliveAllListMap,
	 * and videos left with no entries are dropped. Example: with the map holding "a", a video with
	 * programmes [a, b] keeps [a], and one with [b] is removed. If nothing survives, the progress
	 * bar is hidden but no pane is shown.
	 */
	public void handleOnliveHitShow(List<VideoInfo> oVideoList) {
		// 正在直播
		setGalleryScrollingEnabled(true);
		progressBarLayout.setVisibility(View.GONE);
		mainMenuGallery.setFocusable(true);
		if (currentCategory == LIVE_TAB) {
			if (oVideoList != null) {
				if (!oVideoList.isEmpty()) {
					gridViewBeforeInfo.setText(currentTitleText);
					currentCategoryCode = "";
					Boolean flag = true;
					ArrayList<VideoInfo> newList = new ArrayList<VideoInfo>();
					for (VideoInfo videoInfo : oVideoList) {
						// flag is reset for every video, so a video whose programme list is empty
						// is always dropped.
						flag = false;
						ArrayList<EpgInfo> onliveEpgInfos = videoInfo.getCurrentEpgs();
						ArrayList<EpgInfo> epgInfos = new ArrayList<EpgInfo>();
						for (EpgInfo epgInfo : onliveEpgInfos) {
							if (onliveAllListMap.size() > 0) {
								if (onliveAllListMap.get(epgInfo.getEnglishName()) != null) {
									epgInfos.add(epgInfo);
									flag = true;
								}
							} else {
								epgInfos.add(epgInfo);
								flag = true;
							}
						}
						if (flag) {
							// Replaces the programme list on the VideoInfo passed in, so a cached
							// list is changed in place; filtering it again with the same map gives
							// the same result.
							videoInfo.setCurrentEpgs(epgInfos);
							newList.add(videoInfo);
						}
					}

					if (newList.size() > 0) {
						if (currentCategory == LIVE_TAB) {
							onliveList = newList;
							onliveAdapter = new com.obvivex.video.m3u8player.OnliveAdapter(
									MenuActivity.this, onliveList, bitmapLoaderHandle);
							onliveAdapter.notifyDataSetChanged();
							livebroadcastGridView.setAdapter(onliveAdapter);
							onliveAdapter.notifyDataSetChanged();
							newMovieInfoText.setVisibility(View.GONE);
							newMovieGridViewLayout.setVisibility(View.GONE);
							hdLayout.setVisibility(View.GONE);

							livebroadcastLayout.setVisibility(View.VISIBLE);
						}
					}
				} else {
					newMovieInfoText.setText(R.string.msg_read_data_error);
					newMovieInfoText.setVisibility(View.VISIBLE);
					newMovieGridViewLayout.setVisibility(View.GONE);
					currentCategoryCode = "";
				}
			} else {
				newMovieInfoText.setText(R.string.msg_read_data_error);
				newMovieInfoText.setVisibility(View.VISIBLE);
				newMovieGridViewLayout.setVisibility(View.GONE);
				livebroadcastLayout.setVisibility(View.GONE);
				currentCategoryCode = "";
			}
		}
	}

	/**
	 * Acts only on the space tab. Null and empty lists both show the "not found" message; a
	 * non-empty list fills newMovieGridView through SpaceVideoGridAdapter, the grid
	 * onCategorySelected gives a long-click listener for this tab.
	 */
	public void handleSpace(List<VideoInfo> oVideoList) {
		setGalleryScrollingEnabled(true);
		if (currentCategory == SPACE_TAB) {
			try {
				progressBarLayout.setVisibility(View.GONE);
				mainMenuGallery.setFocusable(true);
				mainMenuGallery.requestFocus();
				videoList = oVideoList;
				if (oVideoList != null) {
					if (oVideoList.isEmpty()) {
						newMovieInfoText.setText("^_^\" 很遗憾，没找到 ...");
						progressBarLayout.setVisibility(View.GONE);
						newMovieInfoText.setVisibility(View.VISIBLE);
						newMovieGridViewLayout.setVisibility(View.GONE);
					} else {
						gridViewBeforeInfo.setText(currentTitleText);
						progressBarLayout.setVisibility(View.GONE);
						spaceGridAdapter = new SpaceVideoGridAdapter(MenuActivity.this, videoList,
								bitmapLoaderHandle);
						newMovieGridView.setAdapter(spaceGridAdapter);
						spaceGridAdapter.notifyDataSetChanged();
						newMovieInfoText.setVisibility(View.GONE);
						hdLayout.setVisibility(View.GONE);
						livebroadcastLayout.setVisibility(View.GONE);
						newMovieGridViewLayout.setVisibility(View.VISIBLE);
					}
				} else {
					newMovieInfoText.setText("^_^\" 很遗憾，没找到 ...");
					progressBarLayout.setVisibility(View.GONE);
					newMovieInfoText.setVisibility(View.VISIBLE);
					newMovieGridViewLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads space data only for a non-null, non-empty login name, otherwise shows the login panel;
	 * exceptions are printed.
	 */
	public void initSpace() {
		try {
			if ((ObvivexTVApp.getLoginName() != null ) && (!"".equals(ObvivexTVApp.getLoginName()))) {
				getVideoList(SPACE_TAB);
				latestIncludedLayout.setVisibility(View.VISIBLE);
				loginLayout.setVisibility(View.GONE);
			} else {
				loginLayout.setVisibility(View.VISIBLE);
				latestIncludedLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Unlike initSpace it does not check the login name before requesting space data and hiding
	 * the login panel.
	 */
	public void weiboMenuActivityLogin() {
		getVideoList(SPACE_TAB);
		latestIncludedLayout.setVisibility(View.VISIBLE);
		loginLayout.setVisibility(View.GONE);
	}

	/**
	 * Runs in onCreate after initViews, because it writes into the login fields; when logged out
	 * it fills the form the same way doResume does, otherwise it only calls getMyPersionalInfo.
	 */
	private void initLoginState() {
		String loginName = ObvivexTVApp.getLoginName();

		if ((loginName == null ) || ("".equals(loginName))) {
			loginDatabase = new DatabaseHelper(MenuActivity.this.getApplicationContext());
			loginDatabase.Init_Table("login");
			rememberFlag = loginDatabase.get_Login_RememberFlag();
			autoFlag = loginDatabase.get_Login_Flag();

			if (rememberFlag == true) {
				String tUserId, tUserPassword;
				tUserId = loginDatabase.get_Login_infor()[0];
				tUserPassword = loginDatabase.get_Login_infor()[1];
				spaceUserIdEdit.setText(tUserId);
				spaceUserPasswordEdit.setText(tUserPassword);
			}
			if (rememberFlag) {
				rememberPasswordButton.setBackgroundResource(R.drawable.select);
			} else {
				rememberPasswordButton.setBackgroundResource(R.drawable.noselect);
			}
			if (autoFlag) {
				autoLoginButton.setBackgroundResource(R.drawable.select);
			} else {
				autoLoginButton.setBackgroundResource(R.drawable.noselect);
			}
		} else {
			LoginManager.getInstance().getMyPersionalInfo();
		}
	}

	// 登陆数据更新
	long saveUserFlags(PersonalInfo userInfo) {
		// Stores the two flags as the strings "true" or "false" with the user's id and password,
		// and returns the value updateUser returns.
		UserRecord tUser = new UserRecord();
		tUser.setmUserId(userInfo.getMyID());
		tUser.setmPassword(userInfo.getPassword());
		tUser.setmAutoFlag(Boolean.toString(autoFlag));
		tUser.setmRemeberFlag(Boolean.toString(rememberFlag));
		return m_MyDataBaseAdapter.updateUser(tUser);
	}

	/**
	 * Position is reduced modulo categoryCount, e.g. 13005 % 13 = 5, the HD tab. The real gallery
	 * view replaces the placeholder at that index so its icon can be swapped later. The 13 switch
	 * cases cover every index 0 to 12, so for a non-negative position categoryTab equals
	 * categoryIndex and the -1 value is never kept.
	 */
	final void onCategorySelected(View gridViewItem, int position) {
		selectedPosition = position;
		int categoryIndex = position % categoryCount;
		currentTab = categoryIndex;
		LinearLayout imgIconLayout = (LinearLayout) gridViewItem;
		if (imgIconLayout != null) {
			// Removing then inserting at the same index keeps the list at 13 entries; the index is
			// always in range because of the modulo.
			categoryIconLayouts.remove(categoryIndex);
			categoryIconLayouts.add(categoryIndex, imgIconLayout);
		}
		// 显示聚焦的类目图标
		for (int i = 0; i < categoryIconLayouts.size(); i++) {
			ImageView tIconImageView = (ImageView) categoryIconLayouts.get(i).getChildAt(0);
			ImageView tFocusImageView = (ImageView) categoryIconLayouts.get(i).getChildAt(1);
			// The selected index gets its selected icon and a visible overlay, all others the
			// unselected icon and a hidden overlay; views without two children are skipped.
			if (i == categoryIndex) {
				if ((tIconImageView == null) || (tFocusImageView == null)) {
					continue;
				}
				tIconImageView.setImageResource(selectedIconIds[i]);
				tFocusImageView.setVisibility(View.VISIBLE);
			} else {
				if ((tIconImageView == null) || (tFocusImageView == null)) {
					continue;
				}
				tIconImageView.setImageResource(unselectedIconIds[i]);
				tFocusImageView.setVisibility(View.INVISIBLE);
			}
		}
		galleryFocusFlag = "yes";
		int categoryTab = -1;
		// Long press is cleared here and attached again only for the space tab.
		newMovieGridView.setOnItemLongClickListener(null); // 清除长按监听
		System.out.println("arg2=" + position + " index=" + categoryIndex);
		currentCategory = categoryIndex;

		switch (categoryIndex) {
			default:
				break;
			case MOVIE_TAB:
				categoryTab = MOVIE_TAB;
				break;
			case VARIETY_TAB:
				categoryTab = VARIETY_TAB;
				break;
			case TV_TAB:
				categoryTab = TV_TAB;
				break;
			case CHILDREN_TAB:
				categoryTab = CHILDREN_TAB;
				break;
			case DOCUMENTARY_TAB:
				categoryTab = DOCUMENTARY_TAB;
				break;
			case ANIME_TAB:
				categoryTab = ANIME_TAB;
				break;
			case SPECIAL_TAB:
				categoryTab = SPECIAL_TAB;
				break;
			case OLD_TAB:
				categoryTab = OLD_TAB;
				break;
			case HD_TAB:
				categoryTab = HD_TAB;
				break;
			case SPACE_TAB:
				newMovieGridView.setOnItemLongClickListener(new GalleryLongClickListener(this));
				categoryTab = SPACE_TAB;
				break;
			case FRIEND_RECOMMEND_TAB:
				categoryTab = FRIEND_RECOMMEND_TAB;
				break;
			case SMART_RECOMMEND_TAB:
				categoryTab = SMART_RECOMMEND_TAB;
				break;
			case LIVE_TAB:
				categoryTab = LIVE_TAB;
				break;
		}
		hdLayout.setVisibility(View.GONE);
		keyboardLayout.setVisibility(View.GONE);
		childrenLayout.setVisibility(View.GONE);
		setGalleryScrollingEnabled(false);

		// Space, documentary and HD call getVideoList in their own branch and are excluded from
		// the common call below, so each selection sends one request.
		if (categoryIndex == SPACE_TAB) {
			setGalleryScrollingEnabled(true);
			String loginName = ObvivexTVApp.getLoginName();
			if ((loginName != null) && (!"".equals(loginName))) {
				getVideoList(SPACE_TAB);
				latestIncludedLayout.setVisibility(View.VISIBLE);
				loginLayout.setVisibility(View.GONE);
				livebroadcastLayout.setVisibility(View.GONE);
				categoryTab = SPACE_TAB;
			} else {
				loginLayout.setVisibility(View.VISIBLE);
				latestIncludedLayout.setVisibility(View.GONE);
				livebroadcastLayout.setVisibility(View.GONE);
				newMovieGridViewLayout.setVisibility(View.GONE);
			}
			hdLayout.setVisibility(View.GONE);
		} else if (categoryIndex == DOCUMENTARY_TAB) {
			// getVideoList hides livebroadcastLayout again as its first step, so this visibility
			// does not last.
			livebroadcastLayout.setVisibility(View.VISIBLE);
			latestIncludedLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			newMovieGridViewLayout.setVisibility(View.GONE);
			getVideoList(DOCUMENTARY_TAB);
		} else if (categoryIndex == HD_TAB) {
			livebroadcastLayout.setVisibility(View.GONE);
			latestIncludedLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			newMovieGridViewLayout.setVisibility(View.GONE);
			getVideoList(HD_TAB);
		} else {
			latestIncludedLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			livebroadcastLayout.setVisibility(View.GONE);
		}
		// Handles every tab not loaded above.
		if ((categoryTab != HD_TAB) && (categoryTab != SPACE_TAB) && (categoryTab != DOCUMENTARY_TAB)
				&& (categoryTab != -1))
			getVideoList(categoryTab);
		keyboardLayout.setVisibility(View.GONE);
		// Recorded even when a logged-out space selection loaded nothing, so doResume still
		// reloads space.
		lastCategory = categoryTab;
		if (livebroadcastLayout.isShown()) {
			hdLayout.setVisibility(View.GONE);
		}
	}

	public void setGalleryScrollingEnabled(boolean enabled) {
	}

	/**
	 * Set by getVideoList before a request and reset to "" once a list has been shown or has
	 * failed.
	 */
	String currentCategoryCode = "";
	String currentTitleText = "";
	private TextView menuTitleClock;
	Map<String, List<VideoExpendInfo>> epgCache = null;
	/**
	 * Raw list of source names that playMovie copies from playMeta for the play dialog.
	 */
	List sourceNames = null;

	void downloadApk(String downloadUrl) {
		// The callback also receives the URL that was downloaded.
		ApkLoader updateServer = new ApkLoader(MenuActivity.this);
		updateServer.dowloadingApk(downloadUrl, new ApkDownloadCallback(this, downloadUrl));
	}

	final ArrayList<UserRecord> getPhoneUsers() {
		// Reads every phone user from the same database helper that stores search keys.
		ArrayList<UserRecord> tUserRecordArrayList = m_MyDataBaseAdapter.findAllPhoneUser();
		return tUserRecordArrayList;
	}

	/**
	 * Shared display path for the grid tabs. Null and empty lists both show the error text; a
	 * non-empty list gets a new VideoGridAdapter on newMovieGridView and the header from
	 * currentTitleText. Unlike handleHD, handleOnliveHitShow and handleSpace it does not check
	 * currentCategory.
	 */
	void showVideoList(List<VideoInfo> list) {
		setGalleryScrollingEnabled(true);
		progressBarLayout.setVisibility(View.GONE);
		mainMenuGallery.setFocusable(true);
		mainMenuGallery.requestFocus();
		videoList = list;
		if (list != null) {
			if (list.isEmpty()) {
				newMovieInfoText.setText(R.string.msg_read_data_error);
				newMovieInfoText.setVisibility(View.VISIBLE);
				newMovieGridViewLayout.setVisibility(View.GONE);
				currentCategoryCode = "";
			} else {
				gridViewBeforeInfo.setText(currentTitleText);
				currentCategoryCode = "";
				videoGridAdapter = new VideoGridAdapter(MenuActivity.this, videoList,
						bitmapLoaderHandle);
				newMovieGridView.setAdapter(videoGridAdapter);
				videoGridAdapter.notifyDataSetChanged();
				newMovieInfoText.setVisibility(View.GONE);

				hdLayout.setVisibility(View.GONE);
				livebroadcastLayout.setVisibility(View.GONE);
				newMovieGridViewLayout.setVisibility(View.VISIBLE);
			}
		} else {
			newMovieInfoText.setText(R.string.msg_read_data_error);
			newMovieInfoText.setVisibility(View.VISIBLE);
			newMovieGridViewLayout.setVisibility(View.GONE);
			currentCategoryCode = "";
		}
	}

	// 加载观看历史，已登录时再加载智能推荐与好友推荐
	void loadUserVideos() {
		// History is always requested; the two recommendation lists follow only when personal info
		// is loaded and its id is non-empty.
		VideoDataManager.getInstance().getHistoryList(refreshTimestamp(), 0, 5,
				new HistoryCallback(this));
		String tSmartRecommendUserId = "";
		PersonalInfo myPersionalInfo = LoginManager.getInstance().getMyPersionalInfo();
		if (myPersionalInfo != null) {
			if (myPersionalInfo != null) {
				tSmartRecommendUserId = myPersionalInfo.getMyID();
			}
			if (tSmartRecommendUserId != null && !tSmartRecommendUserId.equals("")) {
				VideoDataManager.getInstance().getSmartRecommendVideoList(0L,
						tSmartRecommendUserId, 5, new SmartRecommendInitCallback(this));

				VideoDataManager.getInstance().getFridRecommendList(0L, "KH", 1, 5,
						new FriendRecommendCallback(this));
			}
		}
	}

	private void initCategoryIcons() {
		// Array index must equal the tab constant: 0 movie, 1 TV, 2 variety, 3 documentary, 4
		// anime, 5 HD, 6 special, 7 old, 8 children, 9 space, 10 friend, 11 smart, 12 live.
		Integer[] unselectedIcons = { R.drawable.main_menu_movie1, R.drawable.main_menu_tv1,
				R.drawable.main_menu_variety1, R.drawable.main_menu_doc1, R.drawable.main_menu_anime1,
				R.drawable.main_menu_hd1, R.drawable.main_menu_special, R.drawable.main_menu_old1,
				R.drawable.main_menu_child1, R.drawable.main_menu_space1,
				R.drawable.main_menu_friend_recommend1, R.drawable.main_menu_intelligent_recommend1,
				R.drawable.livebroadcast1, };
		Integer[] selectedIcons = { R.drawable.main_menu_movie, R.drawable.main_menu_tv,
				R.drawable.main_menu_variety, R.drawable.main_menu_doc, R.drawable.main_menu_anime,
				R.drawable.main_menu_hd, R.drawable.main_menu_special1, R.drawable.main_menu_old,
				R.drawable.main_menu_child, R.drawable.main_menu_space,
				R.drawable.main_menu_friend_recommend, R.drawable.main_menu_intelligent_recommend,
				R.drawable.livebroadcast, };
		unselectedIconIds = unselectedIcons;
		selectedIconIds = selectedIcons;
		// Runs in onCreate before any selection, so lastCategory is still LIVE_TAB and the start
		// position is 13 * 1000 + 12 = 13012.
		selectedPosition = categoryCount * 1000 + lastCategory;
	}

}
