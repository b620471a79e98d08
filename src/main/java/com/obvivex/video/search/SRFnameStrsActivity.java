/*
 * Runs a search screen with three key panels (t9, pinyin and bihua), a grid of suggested keywords
 * and a paged result grid. Suggested keywords are requested for searchCategory. Searches go
 * through VideoDataManager.getSearchResult with a fresh timestamp and a callback object that is
 * given this activity; the static access$ helpers let those callbacks reach private methods.
 * Paging state is kept in pageNumber, pageOffset and pageCount, and fromSearchWords chooses which
 * request form loadPage sends. Entered keywords are written to a local "user" table, which is
 * cleared on a background thread once its count reaches 200.
 */
package com.obvivex.video.search;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.obvivex.bitmap.KeepBackgroundActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.MetaManager;
import com.obvivex.video.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SRFnameStrsActivity extends KeepBackgroundActivity {
	/**
	 * initStrokeMap maps these five stroke characters to the numbers 1 to 5, in declaration order.
	 */
	private static final String strokeKeyOne = "一";
	private static final String strokeKeyTwo = "丨";
	private static final String strokeKeyThree = "丿";
	private static final String strokeKeyFour = "丶";
	private static final String strokeKeyFive = "乛";
	/**
	 * Passed to highlightTab in onCreate; index 0 colours the all button green.
	 */
	private static final int initialTab = 0;
	String[] searchWords;
	private LinearLayout sourcePanel;
	FilterMeta metaInfo = null;
	Handler handler;
	int selectedIndex;
	/**
	 * loadNextPage requests page pageOffset + 1, while pageNumber is the separate 1-based counter
	 * that is checked against pageCount.
	 */
	int pageOffset = 0;
	/**
	 * Page counter starting at 1; loadPage sends pageNumber - 1, so page 1 goes out as offset 0.
	 * resetPaging sets it back to 1.
	 */
	private int pageNumber = 1;
	int pageCount = 0;
	int totalCount = 0;
	int resultCount = 0;
	private boolean needRefresh = true;
	/**
	 * Default category for the keyword suggestions that onCreate requests through getSRtypeStr.
	 */
	String searchCategory = "F";
	private MetaManager metaManager;
	private TextView rmButton, rtvButton, rzButton, rdButton, rcomButton;
	LinearLayout typePanel;
	GridView srGridView;
	TextView noDataText;
	private SearchResultAdapter resultAdapter = new SearchResultAdapter(this);
	List resultList = new ArrayList();
	/**
	 * In the sorted branch of loadPage, "A" is sent as an empty string.
	 */
	String sortMode = "A";
	String searchKeyword = null;
	String filterType = "";
	ImageView homeBackground;
	/**
	 * Static, so the value is shared by every instance of the activity; clearSearchKeys sets it to
	 * 1.
	 */
	public static int deleteAllKeys = -1;
	/**
	 * Set in onCreate when the input is prefilled; clearInputIfPending consumes it once.
	 */
	boolean clearPending;
	SearchCallbackHelper searchHelper;
	String[] searchKeys; // 搜索关键字

	DatabaseHelper databaseHelper = null;
	public MovieDialog movieDialog;
	
	boolean fromSearchWords = false;
	HashMap<String, Integer> strokeMap = new HashMap<String, Integer>();
	TextView helpText;
	long timestamp;
	// controls
	RelativeLayout searchResultPanel;
	RelativeLayout recommendPanel;

	TextView resultText;
	GridView resultGridView;
	EditText searchInput;
	private TextView noGridText;
	private RelativeLayout searchRecommendPanel;
	TableLayout[] keyboardPanels;
	RelativeLayout[] t9Buttons;
	RelativeLayout[] pinyinButtons;
	RelativeLayout[] bihuaButtons;

	TextView[] tabFocusViews;
	TextView[] tabSelectViews;

	private List<TextView> filterButtons;
	private TextView allButton, filmButton, tvButton, varietyButton, comicButton, documentaryButton;

	/**
	 * The category is stored before the request goes out, so the field already holds it when
	 * SearchKeyWordsCallback is called. typePanel must be assigned first, which initViews does.
	 */
	public void getSRtypeStr(String searchCategory) {
		typePanel.setVisibility(View.VISIBLE);
		this.searchCategory = searchCategory;
		
		VideoDataManager.getInstance().getSearchKeyWords(searchCategory, new SearchKeyWordsCallback(this));
	}

	/**
	 * Resets every button in filterButtons to white, then colours one green.
	 */
	private void highlightTab(int checkIndex) {
		int size = filterButtons.size();
		for (int i = 0; i < size; i++) {
			filterButtons.get(i).setTextColor(Color.WHITE);
		}
		// The case indexes keep their own order, independent of filterButtons: 0 all, 1 comic, 3
		// film, 4 tv, 5 variety, 6 documentary. Index 2 or any other value leaves every button
		// white.
		switch (checkIndex) {
		case 0:
			allButton.setTextColor(Color.GREEN);
			break;
		case 1:
			comicButton.setTextColor(Color.GREEN);
			break;
		case 3:
			filmButton.setTextColor(Color.GREEN);
			break;
		case 4:
			tvButton.setTextColor(Color.GREEN);
			break;
		case 5:
			varietyButton.setTextColor(Color.GREEN);
			break;
		case 6:
			documentaryButton.setTextColor(Color.GREEN);
			break;
		default:
			break;
		}
	}

	/**
	 * Static forwarders that let the listener and callback classes in this package call private
	 * methods of the activity.
	 */
	static void access$1200(SRFnameStrsActivity activity, View view) {
		activity.disableFocus(view);
	}

	static void access$1500(SRFnameStrsActivity activity, String keyword, String filterType, boolean isSave) {
		activity.loadSearchResults(keyword, filterType, isSave);
	}

	static void access$1700(SRFnameStrsActivity activity, String filterType, boolean isAutoFullScreen) {
		activity.loadKeywordResults(filterType, isAutoFullScreen);
	}

	static void access$1800(SRFnameStrsActivity activity, String filterType, boolean isAutoFullScreen, int pageNo) {
		activity.loadKeywordResultsPage(filterType, isAutoFullScreen, pageNo);
	}

	static void access$1900(SRFnameStrsActivity activity, List list) {
		activity.setResultList(list);
	}

	static void access$2000(SRFnameStrsActivity activity, boolean needResize, int pageNumber) {
		activity.loadPage(needResize, pageNumber);
	}

	static void access$2600(SRFnameStrsActivity activity, int checkIndex) {
		activity.highlightTab(checkIndex);
	}

	static void access$3000(SRFnameStrsActivity activity, int checkIndex) {
		activity.highlightFilter(checkIndex);
	}

	/**
	 * The filterType parameter hides the field. The argument is sent as given, while the extra
	 * type is "Z" only when the field equals "Z" and is empty otherwise.
	 */
	private void loadSearchResults(String keyword, String filterType, final boolean isSave) {
		String fType = "";
		if (this.filterType != null && this.filterType.equals("Z")) {
			fType = "Z";
		}
		VideoDataManager.getInstance().getSearchResult(getTimestamp(), keyword, 0, filterType, fType, 0,
				new SearchResultCallback(this, isSave));
	}

	/**
	 * Same type rule as loadSearchResults, but requests page pageNo and reports to
	 * SearchPageCallback.
	 */
	final void loadSearchResultsPage(String keyword, String filterType, final boolean isAutoFullScreen, int pageNo) {
		String fType = "";
		if (this.filterType != null && this.filterType.equals("Z")) {
			fType = "Z";
		}
		VideoDataManager.getInstance().getSearchResult(getTimestamp(), keyword, 0, filterType, fType, pageNo, 0,
				new SearchPageCallback(this, isAutoFullScreen));
	}

	/**
	 * Does nothing when MetaManager.getInstance() returns null or searchKeyword is null.
	 */
	private void loadKeywordResults(String filterType, final boolean isAutoFullScreen) {
		metaManager = MetaManager.getInstance();
		if (metaManager != null) {
			if (searchKeyword != null) {
				try {
					
					// A trailing "_Z" forces type "Z" and is cut from the stored field; for
					// example "abc_Z" becomes "abc". Because the field itself is shortened, later
					// calls no longer see the suffix.
					if (searchKeyword.endsWith("_Z")) {
						filterType = "Z";
						searchKeyword = searchKeyword.substring(0, searchKeyword.length() - 2);
					}
					
					VideoDataManager.getInstance().getSearchResult(getTimestamp(), searchKeyword, 0, filterType, 0,
							new KeywordResultCallback(this, isAutoFullScreen));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * Same "_Z" handling as loadKeywordResults, but it requests page pageNo.
	 */
	private void loadKeywordResultsPage(String filterType, final boolean isAutoFullScreen, int pageNo) {
		metaManager = MetaManager.getInstance();
		if (metaManager != null) {
			if (searchKeyword != null) {
				try {
					if (searchKeyword.endsWith("_Z")) {
						filterType = "Z";
						searchKeyword = searchKeyword.substring(0, searchKeyword.length() - 2);
					}
					VideoDataManager.getInstance().getSearchResult(getTimestamp(), searchKeyword, 0, filterType, pageNo, 0,
							new KeywordPageCallback(this, isAutoFullScreen));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * Hands the list to the adapter and then notifies the grid so it redraws.
	 */
	private void setResultList(List result) {
		resultAdapter.SRInit(result);
		resultAdapter.notifyDataSetChanged();
	}

	final void showNoDataMessage() {
		// The two leading characters plus the quote put the keyword at index 3. The span ends at
		// length + 3 (exclusive), so for keyword "ab" it covers indices 3 and 4, exactly the
		// keyword. searchKeyword must be non-null for length().
		String searchText = "搜索\"" + searchKeyword + "\"" + getString(R.string.search_no_data);
		SpannableStringBuilder styleStr = new SpannableStringBuilder(searchText);
		styleStr.setSpan(new ForegroundColorSpan(Color.YELLOW), 3, searchKeyword.length() + 2 + 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		resultText.setText(styleStr);
	}

	final void showResultCount() {
		StringBuffer searchText = new StringBuffer();
		// The text is set only when a keyword exists. The same offsets are used, so the keyword is
		// highlighted exactly only if about_quotation is three characters long.
		if (searchKeyword != null) {
			searchText.append(getString(R.string.about_quotation)).append(searchKeyword)
					.append(getString(R.string.comma_currentpage_total)).append(totalCount)
					.append(getString(R.string.number_result));
			SpannableStringBuilder styleStr = new SpannableStringBuilder(searchText);
			styleStr.setSpan(new ForegroundColorSpan(Color.YELLOW), 3, searchKeyword.length() + 2 + 1,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			resultText.setText(styleStr);
		}
	}

	/**
	 * Advances only while pageNumber is below pageCount; on the last page a toast is shown and no
	 * request is made.
	 */
	final void loadNextPage() {
		if (pageNumber < pageCount) {
			pageNumber = pageNumber + 1;
			loadPage(false, pageOffset + 1);
		} else {
			ToastUtils.showRoundCornerToast(this, R.string.islastpage_str);
		}
	}

	final void resetPaging() {
		showResultCount();
		pageNumber = 1;
	}

	/**
	 * The pageNumber parameter hides the field. this.pageNumber - 1 is the zero-based offset sent
	 * in both branches, and the parameter is used only in the unsorted branch and by
	 * PageResultCallback.
	 */
	private void loadPage(final boolean needResize, int pageNumber) {
		if (!fromSearchWords) {
			VideoDataManager.getInstance().getSearchResult(getTimestamp(), searchKeyword,
					(this.pageNumber) - 1, filterType, pageNumber, 0, new PageResultCallback(this, needResize, pageNumber));
		} else {
			// "A" means all sort modes and is sent as an empty value
			String mode = sortMode.equals("A") ? "" : sortMode;
			VideoDataManager.getInstance().getSearchResult(getTimestamp(), searchKeyword, (this.pageNumber) - 1,
					mode, filterType, 0, new SortedPageResultCallback(this, needResize));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returns early without extras; otherwise movieDialog must already be set, because the
		// "searchwords" extra is written into its text field.
		if (data == null || data.getExtras() == null) {
			return;
		}
		Bundle da = data.getExtras();
		String name = da.getString("searchwords");
		movieDialog.edCommtent.setText(name);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sr_name_strs);
		homeBackground = (ImageView) findViewById(R.id.home_bg);
		applyBackground(homeBackground);
		// The stroke map and views are set up before bindListeners and getSRtypeStr, which use
		// fields that initViews assigns.
		initStrokeMap();
		initViews();

		bindListeners();

		Intent intent = getIntent();
		intent.getStringExtra("sr_strName");

		srGridView.setVisibility(View.VISIBLE);
		getSRtypeStr(searchCategory);
		highlightFilter(1);
		highlightTab(0);
		// The condition tests searchInput, not the extra, so once the view is found this block
		// runs even when SearchText is absent, setting the text to null.
		String searchwords = intent.getStringExtra("SearchText");
		if (searchInput != null) {
			fromSearchWords = true;
			sortMode = "A";
			searchInput.setText(searchwords);
			allButton.requestFocus();
			highlightTab(initialTab);
			// The first call to clearInputIfPending will wipe this prefilled text and drop
			// fromSearchWords.
			clearPending = true;
		}
	}

	/**
	 * All five buttons go grey (174,174,174) first. The indexes are 1 rm, 2 rtv, 3 rz, 4 rcom and
	 * 5 rd; any other value leaves all grey.
	 */
	private void highlightFilter(int checkIndex) {
		rmButton.setTextColor(Color.rgb(174, 174, 174));
		rtvButton.setTextColor(Color.rgb(174, 174, 174));
		rdButton.setTextColor(Color.rgb(174, 174, 174));
		rzButton.setTextColor(Color.rgb(174, 174, 174));
		rcomButton.setTextColor(Color.rgb(174, 174, 174));

		switch (checkIndex) {
		case 1:
			rmButton.setTextColor(Color.GREEN);
			break;
		case 2:
			rtvButton.setTextColor(Color.GREEN);
			break;
		case 3:
			rzButton.setTextColor(Color.GREEN);
			break;
		case 4:
			rcomButton.setTextColor(Color.GREEN);
			break;
		case 5:
			rdButton.setTextColor(Color.GREEN);
			break;
		default:
			break;
		}
	}

	/**
	 * Removes the view from both key and touch focus.
	 */
	private void disableFocus(View v) {
		v.setFocusable(false);
		v.setFocusableInTouchMode(false);
	}

	private void initViews() {
		// Uses the application context, so the helper does not hold on to this activity.
		databaseHelper = new DatabaseHelper(this.getApplicationContext());
		searchResultPanel = (RelativeLayout) findViewById(R.id.search_result_panel);
		recommendPanel = (RelativeLayout) findViewById(R.id.recommend_panel);
		// 搜索
		rmButton = (TextView) findViewById(R.id.btnSearchRM_strs);
		rtvButton = (TextView) findViewById(R.id.btnSearchRTV_strs);
		rzButton = (TextView) findViewById(R.id.btnSearchRZ_strs);
		rdButton = (TextView) findViewById(R.id.btnSearchRD_strs);
		rcomButton = (TextView) findViewById(R.id.btnSearchRCOM_strs);

		typePanel = (LinearLayout) findViewById(R.id.S_R_P_strs);
		srGridView = (GridView) findViewById(R.id.SR_STR_gridview);
		resultGridView = (GridView) findViewById(R.id.mGridview);
		resultGridView.setAdapter(resultAdapter);
		noDataText = (TextView) findViewById(R.id.gridview_nodata_text_strs);
		noGridText = (TextView) findViewById(R.id.noGVTextView);
		searchRecommendPanel = (RelativeLayout) findViewById(R.id.S_R_P);

		// Each button gets its own listener instance bound to this activity.
		rmButton.setOnClickListener(new RecommendTypeOnClickListener(this));
		rtvButton.setOnClickListener(new RecommendTypeOnClickListener(this));
		rzButton.setOnClickListener(new RecommendTypeOnClickListener(this));
		rdButton.setOnClickListener(new RecommendTypeOnClickListener(this));
		rcomButton.setOnClickListener(new RecommendTypeOnClickListener(this));

		helpText = (TextView) findViewById(R.id.txt_help);
		resultText = (TextView) findViewById(R.id.search_result_text);
		filterButtons = new ArrayList<TextView>();
		allButton = (TextView) findViewById(R.id.mBtnAll);
		filmButton = (TextView) findViewById(R.id.mBtnFilm);
		tvButton = (TextView) findViewById(R.id.mBtnTV);
		varietyButton = (TextView) findViewById(R.id.mBtnZ);
		comicButton = (TextView) findViewById(R.id.mBtnC);
		documentaryButton = (TextView) findViewById(R.id.mBtnD);
		allButton.setOnClickListener(new AyzcTabOnClickListener(this));
		filmButton.setOnClickListener(new AyzcTabOnClickListener(this));
		tvButton.setOnClickListener(new AyzcTabOnClickListener(this));
		varietyButton.setOnClickListener(new AyzcTabOnClickListener(this));
		comicButton.setOnClickListener(new AyzcTabOnClickListener(this));
		documentaryButton.setOnClickListener(new AyzcTabOnClickListener(this));
		// This list order matters only for highlightTab's reset loop, which whitens every entry.
		filterButtons.add(allButton);
		filterButtons.add(tvButton);
		filterButtons.add(filmButton);
		filterButtons.add(varietyButton);
		filterButtons.add(comicButton);
		filterButtons.add(documentaryButton);
		
		srGridView.setOnItemClickListener(new SearchWordItemClickListener(this));
		searchInput = (EditText) findViewById(R.id.search_content);
		searchInput.addTextChangedListener(new SearchInputWatcher(this));
		searchInput.setOnFocusChangeListener(new SearchInputFocusListener(this));

		// keep the system soft keyboard hidden when the input gets focus
		try {
			// The window mode hides the keyboard, and reflection turns off showing it on focus.
			// Where setShowSoftInputOnFocus is absent, NoSuchMethodException is caught and only
			// the window mode applies.
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			Method method = searchInput.getClass().getMethod("setShowSoftInputOnFocus", boolean.class);
			method.setAccessible(true);
			method.invoke(searchInput, false);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 12 keys are the digits 0 to 9 plus clear and delete; the bihua panel has 9 keys, and
		// there are 3 tabs and panels.
		t9Buttons = new RelativeLayout[12];
		pinyinButtons = new RelativeLayout[12];
		bihuaButtons = new RelativeLayout[9];

		tabFocusViews = new TextView[3];
		tabSelectViews = new TextView[3];

		keyboardPanels = new TableLayout[3];

		// initTabFocus must run before the three button setups, which read tabFocusViews ids for
		// their down-focus targets.
		initFilterTabs();
		initTabFocus();
		initT9Buttons();
		initPinyinButtons();
		initBihuaButtons();
	}

	private void initFilterTabs() {
		keyboardPanels[0] = (TableLayout) findViewById(R.id.t9_panel);
		keyboardPanels[1] = (TableLayout) findViewById(R.id.pinyin_panel);
		keyboardPanels[2] = (TableLayout) findViewById(R.id.bihua_panel);
	}

	private void initTabFocus() {
		tabFocusViews[0] = (TextView) findViewById(R.id.tab_t9_focus);
		tabFocusViews[1] = (TextView) findViewById(R.id.tab_pinyin_focus);
		tabFocusViews[2] = (TextView) findViewById(R.id.tab_bihua_focus);

		tabSelectViews[0] = (TextView) findViewById(R.id.tab_t9_select);
		tabSelectViews[1] = (TextView) findViewById(R.id.tab_pinyin_select);
		tabSelectViews[2] = (TextView) findViewById(R.id.tab_bihua_select);

		TabFocusListener tabFilterFocusListener = new TabFocusListener(this);

		tabFocusViews[0].setOnFocusChangeListener(tabFilterFocusListener);
		tabFocusViews[1].setOnFocusChangeListener(tabFilterFocusListener);
		tabFocusViews[2].setOnFocusChangeListener(tabFilterFocusListener);
	}

	private void initBihuaButtons() {
		bihuaButtons[0] = (RelativeLayout) findViewById(R.id.btn_bihua_1);
		bihuaButtons[1] = (RelativeLayout) findViewById(R.id.btn_bihua_2);
		bihuaButtons[2] = (RelativeLayout) findViewById(R.id.btn_bihua_3);
		bihuaButtons[3] = (RelativeLayout) findViewById(R.id.btn_bihua_4);
		bihuaButtons[4] = (RelativeLayout) findViewById(R.id.btn_bihua_5);
		bihuaButtons[5] = (RelativeLayout) findViewById(R.id.btn_bihua_6);
		bihuaButtons[6] = (RelativeLayout) findViewById(R.id.btn_bihua_7);
		bihuaButtons[7] = (RelativeLayout) findViewById(R.id.btn_bihua_8);
		bihuaButtons[8] = (RelativeLayout) findViewById(R.id.btn_bihua_9);

		// The bottom-row keys 6 to 8 send down-focus to the bihua tab.
		bihuaButtons[6].setNextFocusDownId(tabFocusViews[2].getId());
		bihuaButtons[7].setNextFocusDownId(tabFocusViews[2].getId());
		bihuaButtons[8].setNextFocusDownId(tabFocusViews[2].getId());

		for (int i = 0; i < bihuaButtons.length; i++) {
			// Each listener receives the key's index 0 to 8.
			bihuaButtons[i].setOnClickListener(new ClickBihuaListener(this, i));
		}
	}

	private void initPinyinButtons() {
		pinyinButtons[0] = (RelativeLayout) findViewById(R.id.btn_pinyin_0);
		pinyinButtons[1] = (RelativeLayout) findViewById(R.id.btn_pinyin_1);
		pinyinButtons[2] = (RelativeLayout) findViewById(R.id.btn_pinyin_2);
		pinyinButtons[3] = (RelativeLayout) findViewById(R.id.btn_pinyin_3);
		pinyinButtons[4] = (RelativeLayout) findViewById(R.id.btn_pinyin_4);
		pinyinButtons[5] = (RelativeLayout) findViewById(R.id.btn_pinyin_5);
		pinyinButtons[6] = (RelativeLayout) findViewById(R.id.btn_pinyin_6);
		pinyinButtons[7] = (RelativeLayout) findViewById(R.id.btn_pinyin_7);
		pinyinButtons[8] = (RelativeLayout) findViewById(R.id.btn_pinyin_8);
		pinyinButtons[9] = (RelativeLayout) findViewById(R.id.btn_pinyin_9);
		pinyinButtons[10] = (RelativeLayout) findViewById(R.id.btn_pinyin_clear);
		pinyinButtons[11] = (RelativeLayout) findViewById(R.id.btn_pinyin_delete);

		// Key 0, clear and delete form the bottom row and move focus down to the pinyin tab.
		pinyinButtons[0].setNextFocusDownId(tabFocusViews[1].getId());
		pinyinButtons[10].setNextFocusDownId(tabFocusViews[1].getId());
		pinyinButtons[11].setNextFocusDownId(tabFocusViews[1].getId());

		// Each array holds the digit and then up to four letters, padded with empty strings; keys
		// 7 and 9 carry four letters.
		pinyinButtons[1].setOnClickListener(new ClickPinyinListener(this, new String[] { "1", "", "", "", "" }));

		pinyinButtons[2].setOnClickListener(new ClickPinyinListener(this, new String[] { "2", "A", "B", "C", "" }));

		pinyinButtons[3].setOnClickListener(new ClickPinyinListener(this, new String[] { "3", "D", "E", "F", "" }));

		pinyinButtons[4].setOnClickListener(new ClickPinyinListener(this, new String[] { "4", "G", "H", "I", "" }));

		pinyinButtons[5].setOnClickListener(new ClickPinyinListener(this, new String[] { "5", "J", "K", "L", "" }));

		pinyinButtons[6].setOnClickListener(new ClickPinyinListener(this, new String[] { "6", "M", "N", "O", "" }));

		pinyinButtons[7].setOnClickListener(new ClickPinyinListener(this, new String[] { "7", "P", "Q", "R", "S" }));

		pinyinButtons[8].setOnClickListener(new ClickPinyinListener(this, new String[] { "8", "T", "U", "V", "" }));

		pinyinButtons[9].setOnClickListener(new ClickPinyinListener(this, new String[] { "9", "W", "X", "Y", "Z" }));

		// Control keys put "clear" or "delete" where a digit would go, with all letter slots
		// empty.
		pinyinButtons[10].setOnClickListener(new ClickPinyinListener(this, new String[] { "clear", "", "", "", "" }));
		pinyinButtons[0].setOnClickListener(new ClickPinyinListener(this, new String[] { "0", "", "", "", "" }));

		pinyinButtons[11].setOnClickListener(new ClickPinyinListener(this, new String[] { "delete", "", "", "", "" }));
	}

	private void initT9Buttons() {
		t9Buttons[0] = (RelativeLayout) findViewById(R.id.btn_t9_0);
		t9Buttons[1] = (RelativeLayout) findViewById(R.id.btn_t9_1);
		t9Buttons[2] = (RelativeLayout) findViewById(R.id.btn_t9_2);
		t9Buttons[3] = (RelativeLayout) findViewById(R.id.btn_t9_3);
		t9Buttons[4] = (RelativeLayout) findViewById(R.id.btn_t9_4);
		t9Buttons[5] = (RelativeLayout) findViewById(R.id.btn_t9_5);
		t9Buttons[6] = (RelativeLayout) findViewById(R.id.btn_t9_6);
		t9Buttons[7] = (RelativeLayout) findViewById(R.id.btn_t9_7);
		t9Buttons[8] = (RelativeLayout) findViewById(R.id.btn_t9_8);
		t9Buttons[9] = (RelativeLayout) findViewById(R.id.btn_t9_9);
		t9Buttons[10] = (RelativeLayout) findViewById(R.id.btn_t9_clear);
		t9Buttons[11] = (RelativeLayout) findViewById(R.id.btn_t9_delete);

		t9Buttons[0].setNextFocusDownId(tabFocusViews[0].getId());
		t9Buttons[10].setNextFocusDownId(tabFocusViews[0].getId());
		t9Buttons[11].setNextFocusDownId(tabFocusViews[0].getId());

		for (int i = 0; i < t9Buttons.length; i++) {
			// The listener gets the array index, so index 10 is clear and 11 is delete.
			t9Buttons[i].setOnClickListener(new ClickT9Listener(this, i));
		}
	}

	/**
	 * One-shot: clears the flag and fromSearchWords before emptying the input, so later calls do
	 * nothing.
	 */
	final void clearInputIfPending() {
		if (clearPending) {
			fromSearchWords = false;
			clearPending = false;
			searchInput.setText("");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean keyHandled;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// With the result grid focused and a selected item id other than 0, Back jumps to the
			// first item and is consumed. Otherwise it falls through to default handling.
			if (resultGridView.isFocused() && resultGridView.getSelectedItemId() != 0L) {
				resultGridView.setSelection(0);
				keyHandled = true;
				break;
			}
			// otherwise falls through to the default handling
		default:
			keyHandled = super.onKeyDown(keyCode, event);
			break;
		}
		return keyHandled;
	}

	/**
	 * Loads every stored key into searchKeys in reverse cursor order: rows r0, r1, r2 become [r2,
	 * r1, r0]. With no rows the array is empty; with a null cursor searchKeys keeps its old value.
	 */
	public void QuerySearchKey() {
		String tablename = "user";
		String key = "Search_Key";
		// Table and column are configured before the read handle is opened.
		InitBeginDatabase(tablename, key);
		databaseHelper.Read_Open();
		Cursor mCursor = databaseHelper.fetchAllData(key);
		if (mCursor != null) {
			int n = mCursor.getCount();
			searchKeys = null;
			searchKeys = new String[n];
			databaseHelper.close();
			if (n != 0) {
				// newest keys first: fill the array from the end
				n--;
				int m = 0;
				if (mCursor.moveToFirst()) {
					do {
						searchKeys[n] = mCursor.getString(mCursor.getColumnIndex("Search_Key"));
						n--;
						m += 1;
					} while (mCursor.moveToNext());
				}
			}
			mCursor.close();
		}

	}

	/**
	 * Returns true when searchKeyword matches no entry, including for an empty array, and false on
	 * the first match. A null array throws, and null entries never match.
	 */
	public boolean SameString(String searchKeyword, String[] SearchKeys) {

		boolean key = true;
		for (String Key : SearchKeys) {

			if (searchKeyword.equals(Key)) {

				key = false;
				break;
			}
		}
		return key;
	}

	/**
	 * Each call stamps a new time and keeps it in the timestamp field.
	 */
	protected long getTimestamp() {
		timestamp = System.currentTimeMillis();
		return timestamp;
	}

	public void InitBeginDatabase(String tablename, String key) {
		databaseHelper.Init_Table(tablename);
		databaseHelper.Init_Column_NAME(key);
		// With the values used here the statement is "create table user (Search_Key text)".
		String SQL_Create_Table_Sql = "create table " + tablename + " (" + key + " text)";
		databaseHelper.Init_Create(SQL_Create_Table_Sql);
	}

	public void InitDatabase(String tablename, String key, String Datastring) {
		databaseHelper.Init_Table(tablename);
		databaseHelper.Init_Column_NAME(key);
		databaseHelper.Init_Key(Datastring);

		String SQL_Create_Table_Sql = "create table " + tablename + " (" + key + " text)";
		databaseHelper.Init_Create(SQL_Create_Table_Sql);
	}

	/**
	 * Stores one key, then checks the count. At 200 or more a background clear is started while
	 * the helper is closed right after, and needRefresh is set.
	 */
	public void InsertData(String key) {
		InitDatabase("user", "Search_Key", key);
		databaseHelper.Write_Open();
		databaseHelper.insertData();

		int count = databaseHelper.getCount("Search_Key");
		if (count >= 200) {
			clearSearchKeysAsync();
		}
		databaseHelper.close();
		needRefresh = true;
	}

	private void clearSearchKeysAsync() {
		ClearSearchKeysTask runnable = new ClearSearchKeysTask(this);
		// A new thread is started on each call, and nothing waits for it.
		Thread thread = new Thread(runnable);
		thread.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void bindListeners() {
		resultGridView.setOnItemClickListener(new SearchItemClickListener(this));
		resultGridView.setOnItemSelectedListener(new ResultItemSelectedListener(this));
		resultGridView.setOnKeyListener(new ResultKeyListener(this));
	}

	final void showGrid() {
		resultGridView.setVisibility(View.VISIBLE);
	}

	final void hideNoData() {
		noGridText.setVisibility(View.GONE);
	}

	final void hideGrid() {
		resultGridView.setVisibility(View.GONE);
	}

	final void showNoData() {
		noGridText.setVisibility(View.VISIBLE);
	}

	final void showSearchRecommendPanel() {
		searchRecommendPanel.setVisibility(View.VISIBLE);
	}

	final void hideSearchRecommendPanel() {
		searchRecommendPanel.setVisibility(View.GONE);
	}

	/**
	 * Empties the key table and sets the shared static flag to 1.
	 */
	final void clearSearchKeys() {
		databaseHelper.ClearTable("user", "Search_Key");
		deleteAllKeys = 1;
	}
    
	private void initStrokeMap() {
		strokeMap.put(strokeKeyOne, 1);
		strokeMap.put(strokeKeyTwo, 2);
		strokeMap.put(strokeKeyThree, 3);
		strokeMap.put(strokeKeyFour, 4);
		strokeMap.put(strokeKeyFive, 5);
	}
	
}
