/*
 * Search screen that combines a text box, a grid of hot keywords fetched from the server, category
 * buttons, and a history list stored in SQLite in table "user", column "Search_Key". onCreate
 * binds views, adds a clear-history footer, attaches adapters and listeners, and reads the intent
 * extras. onResume then highlights the category, requests keywords for searchKeys, and reloads
 * history into the adapter. Listener classes in the package act on the screen through the static
 * access$ methods. The history database is a static SQLiteUtil that every open instance shares.
 */
package com.obvivex.video.search;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.ad.Ad;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.db.SQLiteUtil;

public class SearchActivity extends Activity {
	private GridView hotKeyGrid;
	private LinearLayout hotKeyLayout;
	private TextView emptyView;
	View searchLayout;
	TextView titleView;
	TextView countView;
	View historyToggleView;
	View historyLayout;
	View footerLayout;
	Button categoryButton1;
	Button categoryButton2;
	Button categoryButton3;
	Button categoryButton4;
	Button categoryButton5;
	Button categoryButton6;

	/**
	 * Static, so it is shared by every instance; each onCreate replaces it with a new SQLiteUtil.
	 */
	protected static SQLiteUtil Database;
	/**
	 * Filled by QuerySearchKey with the newest entry first; it stays null until the first query
	 * returns a cursor.
	 */
	String[] historyKeys;
	String[] keyWords;

	SearchHistoryKeyAdapter historyAdapter;
	KeyWordTextAdapter keyWordAdapter;
	boolean firstLoad = true;

	int category = 0;
	/**
	 * "F" is the default key used to request hot keywords when the intent carries none.
	 */
	String searchKeys = "F";
	String topicName = "";
	ListView historyList;
	Button clearHistoryButton;
	protected AutoCompleteTextView searchInput;
	private String from_activity;
	private ImageButton searchButton;
	private LinearLayout topLayout;
	private LinearLayout adContainer;
	ImageView clearInputIcon;

	/**
	 * 1 shows the hot-key layout, 2 the keyword grid, and 3 the empty-result text. Any other value
	 * leaves the visibility unchanged.
	 */
	private void showPanel(int which) {
		if (which == 1) {
			hotKeyLayout.setVisibility(View.VISIBLE);
			hotKeyGrid.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		} else if (which == 2) {
			hotKeyLayout.setVisibility(View.GONE);
			hotKeyGrid.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else if (which == 3) {
			hotKeyLayout.setVisibility(View.GONE);
			hotKeyGrid.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	private void requestSearchKeys(String key) {
		GetInfoFromServer s = GetInfoFromServer.getInstance();
		SearchKeyWordsCallback cb = new SearchKeyWordsCallback(SearchActivity.this);
		// The server reply is handled by SearchKeyWordsCallback, which is bound to this activity.
		s.getSearchKeyWords(key, cb);
	}

	/**
	 * Highlights one category button. The order is not the button order: -1 is button 1, 0 is 2, 1
	 * is 3, 2 is 5, 3 is 6 and 4 is 4. Any other value highlights nothing.
	 */
	private void setCategoryBackground(int category) {
		switch (category) {
		case -1:
			categoryButton1.setBackgroundResource(R.drawable.ky_primary_youtube_bt_p_new);
			break;
		case 0:
			categoryButton2.setBackgroundResource(R.drawable.ky_secondary_movie_loved);
			break;
		case 1:
			categoryButton3.setBackgroundResource(R.drawable.ky_secondary_tv_teleplay_loved);
			break;
		case 2:
			categoryButton5.setBackgroundResource(R.drawable.ky_secondary_varity_loved);
			break;
		case 3:
			categoryButton6.setBackgroundResource(R.drawable.ky_primary_comic_loved);
			break;
		case 4:
			categoryButton4.setBackgroundResource(R.drawable.ky_primary_ke_live_bt_new_loved);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示顶部布局，并将广告作为view嵌入广告容器。
	 */
	private void initAd() {
		topLayout = (LinearLayout) findViewById(R.id.top_layout_linear);
		topLayout.setVisibility(View.VISIBLE);
		adContainer = (LinearLayout) findViewById(R.id.bottom_ad_layout);
		Ad.getInstanceFromAd().setSearchActivityAd(SearchActivity.this,adContainer);
	}

	private void initViews() {
		Database = new SQLiteUtil(this.getApplicationContext());
		bindSearchViews();
		hotKeyGrid = (GridView) this.findViewById(R.id.search_hot_key_grid_view);
		hotKeyLayout = (LinearLayout) findViewById(R.id.search_hot_key_layout);
		emptyView = (TextView) findViewById(R.id.emptyList);
		searchLayout = findViewById(R.id.category_layout_one);
		titleView = (TextView) findViewById(R.id.search_last_category_title_text_view);
		countView = (TextView) findViewById(R.id.search_last_category_count_text_view);
		historyList = (ListView) findViewById(R.id.last_category_list_view);
		historyToggleView = findViewById(R.id.search_last_category_logo_view);
		historyLayout = findViewById(R.id.last_category_layout);
		footerLayout = findViewById(R.id.search_hot_key_category_footer_group);
		categoryButton1 = (Button) findViewById(R.id.basic_search_first_category_textView);
		categoryButton2 = (Button) findViewById(R.id.basic_search_second_category_textView);
		categoryButton3 = (Button) findViewById(R.id.basic_search_third_category_textView);
		categoryButton4 = (Button) findViewById(R.id.basic_search_fourth_category_textView);
		categoryButton5 = (Button) findViewById(R.id.basic_search_fifth_category_textView);
		categoryButton6 = (Button) findViewById(R.id.basic_search_sixth_category_textView);
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		clearHistoryButton = new Button(this);
		clearHistoryButton.setText(R.string.clear_search_history_text);
		clearHistoryButton.setTextSize(16.0f);
		clearHistoryButton.setBackgroundResource(R.drawable.ke_secondary_ok_bg);
		clearHistoryButton.setTextColor(this.getResources().getColor(R.drawable.password_finish_color));
		layout.addView(clearHistoryButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout.setGravity(Gravity.CENTER);
		historyList.addFooterView(layout);
		
		historyAdapter = new SearchHistoryKeyAdapter(this);
		historyList.setAdapter(historyAdapter);
		keyWordAdapter = new KeyWordTextAdapter(this);
		hotKeyGrid.setAdapter(keyWordAdapter);
	}

	private void addHistoryFooter() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		clearHistoryButton = new Button(this);
		clearHistoryButton.setText(R.string.clear_search_history_text);
		clearHistoryButton.setTextSize(16.0f);
		clearHistoryButton.setBackgroundResource(R.drawable.ke_secondary_ok_bg);
		clearHistoryButton.setTextColor(this.getResources().getColor(R.drawable.password_finish_color));
		layout.addView(clearHistoryButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout.setGravity(Gravity.CENTER);
		historyList.addFooterView(layout);

	}

	/**
	 * Repeats the listener setup that onCreate performs.
	 */
	private void bindListeners() {
		// 搜索框监听
		bindSearchListeners();

		hotKeyGrid.setOnItemClickListener(new HotKeyItemClickListener(this));
		searchLayout.setOnClickListener(new SearchLayoutClickListener(this));
		historyToggleView.setOnClickListener(new HistoryToggleClickListener(this));
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));
		categoryButton1.setOnClickListener(new CategoryClickListener(this));
		categoryButton2.setOnClickListener(new CategoryClickListener(this));
		categoryButton3.setOnClickListener(new CategoryClickListener(this));
		categoryButton4.setOnClickListener(new CategoryClickListener(this));
		categoryButton5.setOnClickListener(new CategoryClickListener(this));
		categoryButton6.setOnClickListener(new CategoryClickListener(this));
	}

	/**
	 * Puts every button back to its plain background, so that a following setCategoryBackground
	 * leaves exactly one button highlighted.
	 */
	private void resetCategoryBackgrounds() {
		categoryButton1.setBackgroundResource(R.drawable.ky_primary_youtube_bt_p);
		categoryButton2.setBackgroundResource(R.drawable.ky_secondary_movie);
		categoryButton3.setBackgroundResource(R.drawable.ky_secondary_tv_teleplay);
		categoryButton4.setBackgroundResource(R.drawable.ky_primary_ke_live_bt_new);
		categoryButton5.setBackgroundResource(R.drawable.ky_secondary_varity);
		categoryButton6.setBackgroundResource(R.drawable.ky_primary_comic);
	}

	///////////////////// 数据库部分 ////////////////////////////////
	private static void clearSearchHistory() {
		// Static so that the access$000 bridge can call it without an instance.
		Database.ClearTable("user", "Search_Key");// 清空“user”数据库中"Search_Key"表
	}

	/**
	 * Runs ClearHistoryTask on a new thread, so the clear is not done on the UI thread.
	 */
	private void clearHistoryAsync() {
		ClearHistoryTask task = new ClearHistoryTask(SearchActivity.this);
		new Thread(task).start();
	}

	private void showHistoryList() {
		historyLayout.setVisibility(View.VISIBLE);
		historyList.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides only the outer layout; the list's own visibility is left as showHistoryList set it.
	 */
	private void hideHistoryList() {
		historyLayout.setVisibility(View.GONE);
	}

	private void showClearHistoryButton() {
		this.clearHistoryButton.setVisibility(View.VISIBLE);
	}

	private void hideClearHistoryButton() {
		this.clearHistoryButton.setVisibility(View.GONE);
	}

	private void showHotKeys() {
		footerLayout.setVisibility(View.VISIBLE);
	}

	private void hideHotKeys() {
		footerLayout.setVisibility(View.GONE);
	}

	/*****************************************************
	 * 数据永久存储
	 * 
	 ****************************************************/

	public void InitBeginDatabase(String TableNAME, String ColumnNAME) {// 数据库表、条目初始化

		Database.Init_Table(TableNAME);// “user”
		Database.Init_Column_NAME(ColumnNAME);// "Search_Key"

		// With the values used here this builds "create table user (Search_Key text)".
		String create = "create table " + TableNAME + " " + "(" + ColumnNAME + " text)";
		Database.Init_Create(create);
	}

	public void InitDatabase(String TableNAME, String ColumnNAME, String Key) {// 数据库表、条目、关键词初始化

		Database.Init_Table(TableNAME);// “user”
		Database.Init_Column_NAME(ColumnNAME);// "Search_Key"
		Database.Init_Key(Key);// 搜索关键词

		String create = "create table " + TableNAME + " " + "(" + ColumnNAME + " text)";
		Database.Init_Create(create);
	}

	/**
	 * Order matters: configure the table and key, open for writing, insert, then close. firstLoad
	 * is set afterwards.
	 */
	public void InsertData(String Key) {// 数据库插入
		InitDatabase("user", "Search_Key", Key);// /打开数据库

		Database.Write_Open();

		Database.insertData();// 把关键词插进数据库

		// The count is taken after the insert, so the insert that brings the column to 200 rows
		// starts a background clear of the whole table.
		if (Database.getCount("Search_Key") >= 200) {
			ClearHistoryTask task = new ClearHistoryTask(SearchActivity.this);
			new Thread(task).start();
		}

		Database.close();

		firstLoad = true;
	}

	public void QuerySearchKey() {// 数据库查询

		InitBeginDatabase("user", "Search_Key");

		Database.Read_Open();

		Cursor cursor = Database.fetchAllData("Search_Key");// fetchAllData信息返回历史数据信息

		int colRow;// 记录条数

		// A null cursor leaves historyKeys as it was.
		if (cursor != null) {
			colRow = cursor.getCount();

			historyKeys = null;

			historyKeys = new String[colRow];

			Database.close();

			// Rows are stored in reverse order. For example, rows a, b, c come out as historyKeys
			// = [c, b, a], with the newest first.
			if (!(colRow == 0)) {
				if (cursor.moveToFirst()) {
					// 倒序存放，最新的关键词在前
					int i = colRow - 1;
					do {
						historyKeys[i--] = cursor.getString(cursor
								.getColumnIndex("Search_Key"));// 条目
					} while (cursor.moveToNext());
				}
			}

			cursor.close();
		}

	}

	/**
	 * Deletes the first entry in keyList that equals getKey from the Search_Key table, which lets
	 * the key be inserted again at the newest position. It returns true in every case.
	 */
	public boolean SameString(String getKey, String[] keyList) {// 去重
		for (String s : keyList) {
			if (getKey.equals(s)) {
				Database.delete("user", "Search_Key",getKey);// 删除“user”数据库中"Search_Key"中的"getKey"
				break;
			}
		}
		return true;
	}

	// 绑定搜索框视图。
	protected final void bindSearchViews() {
		searchButton = (ImageButton) findViewById(R.id.search_button);
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_key_input);
		clearInputIcon = (ImageView) findViewById(R.id.search_key_clear);
		InputFilter[] filters = new InputFilter[1];
		// Input is limited to 20 characters.
		filters[0] = new InputFilter.LengthFilter(20);
		searchInput.setFilters(filters);
	}

	// 绑定搜索框相关监听方法。
	protected final void bindSearchListeners() {
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		// 设置文本框监听
		searchInput.addTextChangedListener(new SearchInputWatcher(this));

		clearInputIcon.setOnClickListener(new ClearInputClickListener(this));
	}
	
	/**
	 * Static bridges that let the listener classes reach this activity's private methods.
	 */
	static void access$000() {
		clearSearchHistory();
	}

	static void access$100(SearchActivity activity) {
		activity.clearHistoryAsync();
	}

	static void access$200(SearchActivity activity) {
		activity.showHistoryList();
	}

	static void access$300(SearchActivity activity) {
		activity.hideHistoryList();
	}

	static void access$400(SearchActivity activity) {
		activity.hideClearHistoryButton();
	}

	static void access$500(SearchActivity activity) {
		activity.showHotKeys();
	}

	static void access$600(SearchActivity activity) {
		activity.hideHotKeys();
	}

	static void access$700(SearchActivity activity, int which) {
		activity.showPanel(which);
	}

	/**
	 * Resets all category backgrounds before highlighting, so the previously chosen button does
	 * not stay highlighted.
	 */
	static void access$800(SearchActivity activity, int category) {
		activity.resetCategoryBackgrounds();
		activity.setCategoryBackground(category);
	}

	static void access$900(SearchActivity activity, String key) {
		activity.requestSearchKeys(key);
	}

	static void access$1000(SearchActivity activity) {
		activity.showClearHistoryButton();
	}

	/**
	 * Reloads history and offers it as drop-down suggestions in the search box.
	 */
	public void initSearchList() {

		QuerySearchKey();
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				this, R.layout.simple_dropdown_item, historyKeys);
		searchInput.setAdapter(arrayAdapter);

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity_layout);

		//////////////////////绑定视图开始//////////////////////////////////////////////////////////////
		Database = new SQLiteUtil(this.getApplicationContext());
		bindSearchViews();
		hotKeyGrid = (GridView) this.findViewById(R.id.search_hot_key_grid_view);
		hotKeyLayout = (LinearLayout) findViewById(R.id.search_hot_key_layout);
		emptyView = (TextView) findViewById(R.id.emptyList);
		searchLayout = findViewById(R.id.category_layout_one);
		titleView = (TextView) findViewById(R.id.search_last_category_title_text_view);
		countView = (TextView) findViewById(R.id.search_last_category_count_text_view);
		historyList = (ListView) findViewById(R.id.last_category_list_view);
		historyToggleView = findViewById(R.id.search_last_category_logo_view);
		historyLayout = findViewById(R.id.last_category_layout);
		footerLayout = findViewById(R.id.search_hot_key_category_footer_group);
		categoryButton1 = (Button) findViewById(R.id.basic_search_first_category_textView);
		categoryButton2 = (Button) findViewById(R.id.basic_search_second_category_textView);
		categoryButton3 = (Button) findViewById(R.id.basic_search_third_category_textView);
		categoryButton4 = (Button) findViewById(R.id.basic_search_fourth_category_textView);
		categoryButton5 = (Button) findViewById(R.id.basic_search_fifth_category_textView);
		categoryButton6 = (Button) findViewById(R.id.basic_search_sixth_category_textView);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		clearHistoryButton = new Button(this);
		clearHistoryButton.setText(R.string.clear_search_history_text);
		clearHistoryButton.setTextSize(16.0f);
		clearHistoryButton.setBackgroundResource(R.drawable.ke_secondary_ok_bg);
		clearHistoryButton.setTextColor(this.getResources().getColor(R.drawable.password_finish_color));
		layout.addView(clearHistoryButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout.setGravity(Gravity.CENTER);
		// The footer is added before setAdapter, which ListView requires on older Android
		// versions.
		historyList.addFooterView(layout);

		historyAdapter = new SearchHistoryKeyAdapter(this);
		historyList.setAdapter(historyAdapter);
		keyWordAdapter = new KeyWordTextAdapter(this);
		hotKeyGrid.setAdapter(keyWordAdapter);
		//////////////////////绑定视图结束//////////////////////////////////////////////////////////////
		
		////////////////////////////////////////绑定监听开始//////////////////////////////////////////////
		// 搜索框监听
		bindSearchListeners();

		hotKeyGrid.setOnItemClickListener(new HotKeyItemClickListener(this));
		searchLayout.setOnClickListener(new SearchLayoutClickListener(this));
		historyToggleView.setOnClickListener(new HistoryToggleClickListener(this));
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		// Bound after clearHistoryButton is created just above; binding earlier would find the
		// field null.
		clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));
		categoryButton1.setOnClickListener(new CategoryClickListener(this));
		categoryButton2.setOnClickListener(new CategoryClickListener(this));
		categoryButton3.setOnClickListener(new CategoryClickListener(this));
		categoryButton4.setOnClickListener(new CategoryClickListener(this));
		categoryButton5.setOnClickListener(new CategoryClickListener(this));
		categoryButton6.setOnClickListener(new CategoryClickListener(this));

		///////////////////////绑定监听结束////////////////////////////////////////////////////////////////
		showPanel(1);
		//////////////////////////////获取外部传入的值/////////////////////////////////////////////////////
		Intent intent = getIntent();
		// Missing extras fall back to category 0, search key "F" and an empty topic name.
		category = intent.getIntExtra("categorys", 0);
		searchKeys = intent.getStringExtra("searchkeys");
		topicName = intent.getStringExtra("ZhuanTi");

		if (searchKeys == null) {
			searchKeys = "F";
		}

		if (topicName == null) {
			topicName = "";
		}
		//////////////////////////////获取外部传入的值结束/////////////////////////////////////////////////
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the highlight, hot keywords and history all
		// reflect the latest state.
		resetCategoryBackgrounds();
		setCategoryBackground(this.category);
		requestSearchKeys(searchKeys);
		QuerySearchKey();
		historyAdapter.setStringArray(historyKeys);
		historyAdapter.notifyDataSetChanged();
	}
}
