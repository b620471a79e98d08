/*
 * Hosts a video search screen that can open in one of two modes. When the intent carries
 * "sr_strName", it shows type buttons and recommended keywords. Otherwise it searches for the
 * "SearchText" keyword and pages through the results. Search requests go to VideoDataManager with
 * callback objects built around this activity, and those callbacks reach back through the
 * package-level methods and static access entry points. Searched keywords are kept as history in
 * an SQLite table "user", column "Search_Key", through DatabaseHelper; each write configures the
 * helper, opens it, inserts and closes it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.MetaManager;
import com.obvivex.video.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchReultActivity extends TitleActivity {
	EditText searchEditText;
	/**
	 * Page numbers are 1-based here; loadPage converts them to the 0-based index the request
	 * takes.
	 */
	String[] keywords;// 搜索关键字集合
	String keyword = null;// 搜索关键字
	RelativeLayout pagerLayout;// 搜索结果页码布局
	Handler handler;
	private Button searchButton; // 搜索按钮

	private GridView filmGridView2; // 搜索结果gridview
	GridView typeGridView; // 热搜和推荐
	TextView searchTextView;
	/**
	 * Starts as an empty list rather than null, so the null check in loadVideoInfo passes unless
	 * something clears it.
	 */
	List results = new ArrayList();
	LinearLayout resultTypeLayout; // 搜索结果类型
	LinearLayout recommendTypeLayout; // 推荐布局
	SearchCallbackHelper typeAdapter;

	private List<Button> typeButtons; // 热检和推荐中类型按钮
	private SearchResultAdapter resultAdapter = new SearchResultAdapter(this);
	FilterMeta selectedMetaItem = null;
	FilterMeta pendingMetaItem = null;
	/**
	 * "A" makes loadPage use the request form that passes mediaType as the type; any other value
	 * sends searchType and mediaType separately.
	 */
	String searchType = "A";
	private int pageNumber = 1;
	/**
	 * "Z" is special: history entries for it carry a "_Z" suffix, and requests send "Z" as the
	 * type.
	 */
	String mediaType = "";// 节目类型
	int searchTypeId; // 区域中按钮id 全网 内地等
	private Button animeButton;
	private Button documentaryButton;
	private Button tvButton;
	private Button varietyButton;
	private Button movieButton;
	private MetaManager metaManager;

	private FilterMeta currentMetaItem;

	private TextView noDataTextView;

	/*
	 * Sqlite工具类
	 */
	DatabaseHelper keyDatabase;
	/*
	 * 保存搜索历史
	 */
	String[] searchKeys;
	/**
	 * Set true after every history insert.
	 */
	private boolean needRefresh = true;
	/**
	 * Stays 0 until set elsewhere, so nextPage shows the last-page toast until a result count
	 * arrives.
	 */
	int pageCount = 0;
	int resultCount = 0;
	int sortIndex = 0;
	/**
	 * Passed as the selection argument of every search request in this class.
	 */
	private static final int NO_SELECTION = -1;

	/**
	 * Sets every button in typeButtons to colour -1, which as an ARGB int is opaque white.
	 */
	private void resetTypeButtonColors(int i) {
		int selectedColor = -1;
		for (int j = 0, size = this.typeButtons.size(); j < size; j++) {
			typeButtons.get(j).setTextColor(selectedColor);
		}
		switch (i) {
		default:
			break;
		}
	}

	/**
	 * Uses request type "Z" only when mediaType is "Z" and an empty type otherwise, always from
	 * page 0, and passes the current searchType; the result goes to an ExitTimerTask that carries
	 * needReset.
	 */
	final void searchByKeyword(String searchWord, String area, boolean needReset) {
		String requestType = null;
		if (mediaType != null && mediaType.equals("Z")) {
			requestType = "Z";
		} else
			requestType = "";

		VideoDataManager instance = VideoDataManager.getInstance();
		instance.getSearchResult(0, searchWord, 0, this.searchType,
				requestType, NO_SELECTION, new ExitTimerTask(this,
						needReset));

	}

	/**
	 * Does nothing unless keyword is set. A keyword like "abc_Z" is cut to "abc" in the field
	 * itself and searched with type "Z", so later page loads use the stripped word. Otherwise
	 * searchWord (onCreate passes mediaType) is used as the type. Request failures are printed and
	 * swallowed.
	 */
	final void search(String searchWord, boolean needReset) {
		metaManager = MetaManager.getInstance();
		if (this.metaManager != null && keyword != null) {
			String requestType;
			if (keyword.endsWith("_Z")) {
				requestType = "Z";
				keyword = keyword.substring(0, keyword.length() - 2);
			} else
				requestType = searchWord;
			try {
				VideoDataManager.getInstance().getSearchResult(0, keyword, 0,
						requestType, NO_SELECTION,
						new ApkDownloadCallback(this, needReset));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Refills the adapter and sets it on the grid again each time, so the grid rebinds to the new
	 * data.
	 */
	private void showResults(List result) {
		this.resultAdapter.SRInit(result);
		this.filmGridView2.setAdapter(this.resultAdapter);
	}

	/**
	 * Converts the 1-based pageNumber to a 0-based index: page 3 requests index 2.
	 */
	private void loadPage(boolean needReset) {
		if (this.searchType.equals("A")) {
			VideoDataManager.getInstance().getSearchResult(0, keyword,
					pageNumber - 1, mediaType, NO_SELECTION,
					new FriendRecommendCallback(this, needReset));

		} else {
			VideoDataManager.getInstance().getSearchResult(0, keyword,
					pageNumber - 1, searchType, mediaType, NO_SELECTION,
					new HomeTitleClickListener(this, needReset));

		}
	}

	/**
	 * The type argument is not read; the toast appears whenever no meta item has been selected,
	 * whether or not the request was sent.
	 */
	private void loadVideoInfo(int type) {
		if (results != null)
			VideoDataManager.getInstance().getVideoInfo(null,
					new SmartRecommendInitCallback(this));
		if (selectedMetaItem == null)
			this.Toasts(getString(R.string.get_data_failure));
	}

	/**
	 * Needs a "SearchText" extra in the intent, and mediaType already set by onCreate. It also
	 * creates keyDatabase, which QuerySearchKey needs.
	 */
	private void initFromIntent() {
		keyword = getIntent().getExtras().getString("SearchText");
		keyDatabase = new DatabaseHelper(getApplicationContext());
		handler = new AutoLoginFocusListener(this);
		QuerySearchKey();

		// SameString returns true when the key is not yet in history. With mediaType "Z", "abc" is
		// checked as "abc_Z".
		boolean sameString = mediaType != null && mediaType.equals("Z") ? SearchReultActivity.this
				.SameString(this.keyword + "_" + mediaType, this.searchKeys)
				: this.SameString(this.keyword, this.searchKeys);

		// Only new keywords are inserted. A keyword already ending in "_Z" is stored unchanged,
		// and a "Z" search gets the suffix added.
		if (sameString) {
			if (keyword.endsWith("_Z")) {
				mediaType = "Z";
				InsertData(keyword);
			} else if (mediaType != null && mediaType.equals("Z"))
				InsertData(keyword + "_" + mediaType);
			else
				InsertData(keyword);
			SRFnameStrsActivity.deleteAllKeys = -1;
		}
		// Repeated outside the insert branch so a "_Z" keyword switches mediaType to "Z" even when
		// it is already in history.
		if (this.keyword.endsWith("_Z")) {
			this.mediaType = "Z";
		}
	}

	/**
	 * Resets the title and count text and the page counter, but sends no request.
	 */
	final void resetToFirstPage() {
		this.PSetText(getString(R.string.search_point));
		updateResultCount();
		this.pageNumber = 1;
	}

	final void updateResultCount() {

		StringBuffer countText = new StringBuffer();
		if (keyword != null) {
			countText.append(getString(R.string.about_quotation))
					.append(keyword)
					.append(getString(R.string.comma_currentpage_total))
					.append(resultCount)
					.append(getString(R.string.number_result));

			SpannableStringBuilder ssb = new SpannableStringBuilder(
					countText);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					Color.YELLOW);
			// Colours characters 3 up to 3 + keyword length. That is the keyword's place only when
			// the about_quotation prefix is three characters long. EXCLUSIVE_INCLUSIVE lets the
			// colour extend to text inserted at the end of the span.
			ssb.setSpan(colorSpan, 3, 2 + keyword.length() + 1,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			this.searchTextView.setText(ssb);
		}
	}

	final void showSearchNoData() {
		// The three characters before the keyword, the two-character word and the quote, put it at
		// index 3. For "abc" the span [3, 6) covers exactly the keyword.
		String message = "搜索\"" + keyword + "\"" + getString(R.string.search_no_data);
		SpannableStringBuilder ssb = new SpannableStringBuilder(message);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
		ssb.setSpan(colorSpan, 3, 2 + keyword.length() + 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		this.searchTextView.setText(ssb);

	}

	private void bindViews() {
		this.resultTypeLayout = (LinearLayout) findViewById(R.id.sResultTypeLayout);
		this.recommendTypeLayout = (LinearLayout) findViewById(R.id.sRcommendTypeLayout);
		this.searchEditText = (EditText) findViewById(R.id.search_text);
		this.searchButton = (Button) findViewById(R.id.search_button);
		this.searchTextView = (TextView) findViewById(R.id.SR_search_text);
		this.filmGridView2 = (GridView) findViewById(R.id.SR_film_gridview);
		this.typeGridView = (GridView) findViewById(R.id.SR_STR_gridview);
		this.pagerLayout = (RelativeLayout) findViewById(R.id.S_R_P);
		this.noDataTextView = (TextView) findViewById(R.id.gridview_nodata_text);
		// 搜索类型 按钮部分
		this.typeButtons = new ArrayList();
		this.movieButton = ((Button) findViewById(R.id.btnSearchRM));
		this.tvButton = ((Button) findViewById(R.id.btnSearchRTV));
		this.varietyButton = ((Button) findViewById(R.id.btnSearchRZ));
		this.documentaryButton = ((Button) findViewById(R.id.btnSearchRD));
		this.animeButton = ((Button) findViewById(R.id.btnSearchRCOM));
		// Each type button gets its own listener instance bound to this activity.
		animeButton.setOnClickListener(new TypeButtonClickListener(this));
		tvButton.setOnClickListener(new TypeButtonClickListener(this));
		movieButton.setOnClickListener(new TypeButtonClickListener(this));
		varietyButton.setOnClickListener(new TypeButtonClickListener(this));
		documentaryButton
				.setOnClickListener(new TypeButtonClickListener(this));

		typeGridView.setOnItemClickListener((new SpaceLoginListener(this)));
		this.searchButton.setOnClickListener(new SearchClickListener(this));
	}

	private void bindGridListeners() {
		// 搜索条结果
		this.filmGridView2.setOnItemClickListener(new FilmItemClickListener(
				this));
		this.filmGridView2
				.setOnItemSelectedListener(new BlockFocusListener(this));
		this.filmGridView2.setOnKeyListener(new SearchHistoryClickListener(this));
	}

	final void hidePager() {
		this.pagerLayout.setVisibility(View.GONE);
	}

	final void showPager() {
		this.pagerLayout.setVisibility(View.VISIBLE);
	}

	final void showGrid() {
		this.filmGridView2.setVisibility(View.VISIBLE);
	}

	final void hideGrid() {
		this.filmGridView2.setVisibility(View.GONE);
	}

	final void hideNoData() {
		this.noDataTextView.setVisibility(View.GONE);
	}

	final void showNoData() {
		this.noDataTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs a LoginButtonListener on a new thread so the work stays off the UI thread.
	 */
	private void trimHistoryAsync() {
		new Thread(new LoginButtonListener(this)).start();
	}

	final void nextPage() {
		// Advances only while pages remain: with pageCount 3, page 3 shows the last-page toast and
		// sends no request. needReset is false for page turns.
		if (this.pageNumber < this.pageCount) {
			this.pageNumber += 1;
			loadPage(false);
		} else {
			ToastUtils.showRoundCornerToast(this, R.string.islastpage_str);
		}
	}

	/**
	 * Static entry points that let the callback classes in this package reach the private methods.
	 */
	static void access$2100(SearchReultActivity activity, List result) {
		activity.showResults(result);
	}

	static void access$2200(SearchReultActivity activity, int type) {
		activity.loadVideoInfo(type);
	}

	static void access$2300(SearchReultActivity activity, int i) {
		activity.resetTypeButtonColors(i);
	}

	public void InitBeginDatabase(String tableName, String column) {
		keyDatabase.Init_Table(tableName);
		keyDatabase.Init_Column_NAME(column);
		// Table and column names are concatenated straight into the SQL, giving "create table user
		// (Search_Key text)".
		String CREATE_TABLE = "create table " + tableName + " (" + column
				+ " text" + ")";
		keyDatabase.Init_Create(CREATE_TABLE);
	}

	/**
	 * Same as InitBeginDatabase, but also hands the helper the key that the next insertData
	 * writes.
	 */
	public void InitDatabase(String tableName, String column, String key) {
		keyDatabase.Init_Table(tableName);
		keyDatabase.Init_Column_NAME(column);
		keyDatabase.Init_Key(key);
		String CREATE_TABLE = "create table " + tableName + " (" + column
				+ " text" + ")";
		keyDatabase.Init_Create(CREATE_TABLE);
	}

	public void InsertData(String Key) { // 将搜索的词 存入数据库中
		InitDatabase("user", "Search_Key", Key);
		keyDatabase.Write_Open();
		keyDatabase.insertData();
		// Once history holds 200 or more keys, the background trim is started after the insert;
		// the connection is closed without waiting for it.
		if (keyDatabase.getCount("Search_Key") >= 200) {
			trimHistoryAsync();
		}
		keyDatabase.close();
		needRefresh = true;
	}

	public void QuerySearchKey() { // 查询搜索的子字段
		InitBeginDatabase("user", "Search_Key");
		keyDatabase.Read_Open();
		Cursor cursor = keyDatabase.fetchAllData("Search_Key");
		if (cursor != null) {
			int j = cursor.getCount();
			// Rebuilt only when the query returns a cursor. If it returns null, searchKeys keeps
			// its previous value.
			searchKeys = null;
			searchKeys = new String[j];
			keyDatabase.close();
			if (j != 0) {
				// Fills the array from the end: rows r0, r1, r2 end up as [r2, r1, r0].
				j--;
				// 按游标的倒序存入数组
				if (cursor.moveToFirst()) {
					int i = 0;
					do {
						searchKeys[j--] = cursor.getString(cursor
								.getColumnIndex("Search_Key"));
						i++;
					} while (cursor.moveToNext());
				}
			}
			cursor.close();
		}
	}

	// 判断搜索的关键字是否与数据库中已存的相同
	public boolean SameString(String key, String[] searchKeys) {
		// Needs a non-null array. The first match returns false, and the result is true only if no
		// entry equals key.
		for (String searchKey : searchKeys) {
			if (key.equals(searchKey)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Switches the view to the pager with the grid and no-data text hidden, then requests keywords
	 * for keyType.
	 */
	public void getSRtypeStr(String keyType) {
		hideNoData();
		hideGrid();
		showPager();
		VideoDataManager instance = VideoDataManager.getInstance();
		instance.getSearchKeyWords(keyType, new OnliveInfoCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returns with no data are ignored; otherwise the "searchwords" extra is copied into the
		// dialog's text field.
		if (data == null) {
			return;
		}
		Bundle bundle = data.getExtras();
		String searchtext = bundle.getString("searchwords");
		movieDialog.edCommtent.setText(searchtext);

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.searchresult);
		Intent intent = getIntent();
		String strName = intent.getStringExtra("sr_strName");
		// Read before initFromIntent, which uses mediaType to decide how the keyword is stored.
		mediaType = intent.getStringExtra("MType");
		if(GetLoginFlag())
		{
			PSetText();	
		}
		// Views are bound first, because the listeners and the recommendation branch below use the
		// fields filled here.
		bindViews();
		bindGridListeners();
		initFromIntent();
		searchTypeId = R.id.mBtnAll;
		// A non-null "sr_strName" selects recommendation mode. The result grid and count text are
		// hidden, and the codes F, T, D, A and C each focus their matching type button before
		// keywords are requested for that code.
		if (strName != null) {
			resultTypeLayout.setVisibility(View.GONE);
			recommendTypeLayout.setVisibility(View.VISIBLE);
			PSetText("搜索") ;
			SSetText("搜索推荐") ;
			filmGridView2.setVisibility(View.GONE);
			typeGridView.setVisibility(View.VISIBLE);
			searchTextView.setVisibility(View.GONE);
			if (strName.equals("F")) {
				SetThirdText("电影") ;
				movieButton.requestFocus();
			}else if (strName.equals("T")) {
				SetThirdText("电视剧") ;
				tvButton.requestFocus();
			}else if (strName.equals("D")) {
				SetThirdText("纪录片") ;
				documentaryButton.requestFocus();
			}else if (strName.equals("A")) {
				SetThirdText("综艺") ;
				varietyButton.requestFocus();
			}else if (strName.equals("C")) {
				SetThirdText("动漫") ;
				animeButton.requestFocus();
			}
			VideoDataManager instance = VideoDataManager.getInstance();
			instance.getSearchKeyWords(strName, new MenuVideoCallback(this));
	} else {
		search(mediaType, true);
	}
}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back from a grid whose selected item id is not 0 jumps to the first item and
			// consumes the key. Any other case falls through to the default back handling.
			if ((this.filmGridView2.isFocused()) && (this.filmGridView2.getSelectedItemId() != 0L)) {
				this.filmGridView2.setSelection(0);
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setLogoBg();
	}
}
