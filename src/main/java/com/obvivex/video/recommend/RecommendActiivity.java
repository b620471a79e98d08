/*
 * A landscape recommendation screen with four top tab buttons (new, hot, smart, friend) and two
 * rows of sub-category buttons, loading pages of films into a grid through VideoDataManager.
 * onCreate lays out and binds the views. getIntentDate then reads the starting tab and sub-types
 * from the Intent and calls InitRecommend. InitRecommend sets the tab state, highlights buttons
 * and calls getMovieList, which picks the query by tab type and passes a callback holding this
 * activity. Tabs are identified both by type 0 to 3 and by button code 6 to 9, stored in static
 * fields. loginFlag and loginCon gate the login dialog for tabs 2 and 3.
 */
package com.obvivex.video.recommend;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.listener.LoginListener;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.movie.FilmImageAdapter;
import com.obvivex.video.space.LoginDialogManager;
import com.obvivex.video.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendActiivity extends TitleActivity {

	/**
	 * Film list shown in the grid; deleteRf removes an entry from it and hands it back to the
	 * adapter.
	 */
	List items = new ArrayList();
	boolean ready = true;
	private boolean active = true;
	FilterMeta metaInfo = null;
	int sourceIndex = -1;
	int typeIndex = -1;
	private boolean filtersLoaded = false;
	/**
	 * Set false when the login dialog is shown so that it opens only once; onPause, onRestart,
	 * onResume and onKeyDown set it back to true.
	 */
	public boolean loginFlag = true;

	/**
	 * Page number sent with each request, starting at 1; loadNextPage advances it while it is
	 * below totalPages.
	 */
	private int pageNo = 1;

	int totalPages = 0;
	int tabCount = 0;

	/**
	 * Static reference to the live instance, used as the dialog owner in InitRecommend and cleared
	 * in onDestroy.
	 */
	static Activity activity;
	LoginListener loginListener = new LoginDialogListener(this);

	/**
	 * Tab button codes 6 to 9 for new, hot, smart and friend. Because they are static, their
	 * values remain in the class after this screen is gone and are seen by the next instance.
	 */
	static int focusedTab = 6, currentTab = 6, savedTab = 6;
	/**
	 * Selected sub-tab for each top tab, used as a 1-based key into getSubTabMap or
	 * getSubFriendTabMap and as the index for setSubTabColors.
	 */
	int hotSubType = 1;
	int reSubType = 1;
	int friSubType = 1;
	int newSubType = 1;

	/**
	 * Current recommendation code sent to the server; C_type holds the current tab type 0 to 3.
	 */
	public String C_recType;
	public int C_type;
	LinearLayout fTypeLayout;
	Button friendButton, btnRTypeMovie, friRecommendButton;
	private Button btnRTypeTV, smartButton, hotButton,
			newButton, btnRTypeEntertainment, btnRTypeDoc, btnRTypeCar,
			allLookButton, allNoticeButton, friNoticeButton;
	private List<Button> tabButtons, rTypeButtons, fTypeButtons;
	private Object imageLoader;
	private TextView noDataText3, subSubTitle;
	private FilmImageAdapter filmAdapter;
	GridView filmGrid;
	LinearLayout typeLayout;
	String savedRecType, subTitle;
	int tabType;
	private RelativeLayout contentLayout;
	/**
	 * Equals 1 while a login is pending from tab 2 or 3; dialogCancel acts only in that state and
	 * resets it to -1.
	 */
	public static int loginCon = -1;
	/**
	 * Position that deleteRf removes from items.
	 */
	int deleteIndex = 0;

	/**
	 * 高亮选中的子分类按钮
	 * 
	 * @param tabIndex
	 * @param index
	 */
	final void setSubTabColors(int tabIndex, int index) {

		// tabIndex picks the button row. Value 3 is the friend row with indexes 1 to 4; values 1,
		// 2 and 4 share the type row with indexes 1 to 5, where 0 whitens all five. For example,
		// (2, 3) paints the entertainment button yellow and the other four white; unmatched values
		// change nothing.
		switch (tabIndex) {

		case 3:
			switch (index) {

			case 1:
				friRecommendButton.setTextColor(Color.YELLOW);
				allLookButton.setTextColor(Color.WHITE);
				allNoticeButton.setTextColor(Color.WHITE);
				friNoticeButton.setTextColor(Color.WHITE);
				break;

			case 2:
				friRecommendButton.setTextColor(Color.WHITE);
				allLookButton.setTextColor(Color.YELLOW);
				allNoticeButton.setTextColor(Color.WHITE);
				friNoticeButton.setTextColor(Color.WHITE);
				break;

			case 3:
				friRecommendButton.setTextColor(Color.WHITE);
				allLookButton.setTextColor(Color.WHITE);
				allNoticeButton.setTextColor(Color.YELLOW);
				friNoticeButton.setTextColor(Color.WHITE);
				break;

			case 4:
				friRecommendButton.setTextColor(Color.WHITE);
				allLookButton.setTextColor(Color.WHITE);
				allNoticeButton.setTextColor(Color.WHITE);
				friNoticeButton.setTextColor(Color.YELLOW);
				break;
			}
			break;

		case 1:
		case 2:
		case 4:
			switch (index) {
			case 0:
				btnRTypeMovie.setTextColor(Color.WHITE);
				btnRTypeTV.setTextColor(Color.WHITE);
				btnRTypeEntertainment.setTextColor(Color.WHITE);
				btnRTypeDoc.setTextColor(Color.WHITE);
				btnRTypeCar.setTextColor(Color.WHITE);
				break;
			case 1:
				btnRTypeMovie.setTextColor(Color.YELLOW);
				btnRTypeTV.setTextColor(Color.WHITE);
				btnRTypeEntertainment.setTextColor(Color.WHITE);
				btnRTypeDoc.setTextColor(Color.WHITE);
				btnRTypeCar.setTextColor(Color.WHITE);
				break;
			case 2:
				btnRTypeMovie.setTextColor(Color.WHITE);
				btnRTypeTV.setTextColor(Color.YELLOW);
				btnRTypeEntertainment.setTextColor(Color.WHITE);
				btnRTypeDoc.setTextColor(Color.WHITE);
				btnRTypeCar.setTextColor(Color.WHITE);
				break;

			case 3:
				btnRTypeMovie.setTextColor(Color.WHITE);
				btnRTypeTV.setTextColor(Color.WHITE);
				btnRTypeEntertainment.setTextColor(Color.YELLOW);
				btnRTypeDoc.setTextColor(Color.WHITE);
				btnRTypeCar.setTextColor(Color.WHITE);
				break;

			case 4:
				btnRTypeMovie.setTextColor(Color.WHITE);
				btnRTypeTV.setTextColor(Color.WHITE);
				btnRTypeEntertainment.setTextColor(Color.WHITE);
				btnRTypeDoc.setTextColor(Color.YELLOW);
				btnRTypeCar.setTextColor(Color.WHITE);
				break;

			case 5:
				btnRTypeMovie.setTextColor(Color.WHITE);
				btnRTypeTV.setTextColor(Color.WHITE);
				btnRTypeEntertainment.setTextColor(Color.WHITE);
				btnRTypeDoc.setTextColor(Color.WHITE);
				btnRTypeCar.setTextColor(Color.YELLOW);
				break;
			}
			break;
		}
	}

	private void setSubTitle(String subTitle) {

		subSubTitle.setText(subTitle);
	}

	private void setFilmList(List items) {

		// The adapter takes the list, and notifyDataSetChanged makes the grid redraw it.
		filmAdapter.FilmImageAdapterInit(items);
		filmAdapter.notifyDataSetChanged();
	}

	private void bindViews() {

		subSubTitle = (TextView)findViewById(R.id.Sub_sub_Page);
		subSubTitle.setVisibility(View.VISIBLE);

		newButton = (Button) findViewById(R.id.b_new);
		hotButton = (Button) findViewById(R.id.b_hot);
		smartButton = (Button) findViewById(R.id.b_smart);
		friendButton = (Button) findViewById(R.id.b_friend);

		filmGrid = (GridView) findViewById(R.id.film_gridview);
		noDataText3 = (TextView) findViewById(R.id.gridview_nodata_text);
		contentLayout = (RelativeLayout) findViewById(R.id.S_R_P);

		typeLayout = (LinearLayout) findViewById(R.id.rTypeLayout);
		btnRTypeTV = (Button) findViewById(R.id.btnRTypeTV);
		btnRTypeMovie = (Button) findViewById(R.id.btnRTypeMovie);
		btnRTypeEntertainment = (Button) findViewById(R.id.btnRTypeEntertainment);
		btnRTypeDoc = (Button) findViewById(R.id.btnRTdoc);
		btnRTypeCar = (Button) findViewById(R.id.btnRTcar);
		fTypeLayout = (LinearLayout) findViewById(R.id.fTypeLayout);
		friRecommendButton = (Button) findViewById(R.id.btn_f_friRecommend);
		allLookButton = (Button) findViewById(R.id.btn_f_allLook);
		allNoticeButton = (Button) findViewById(R.id.btn_f_allNotice);
		friNoticeButton = (Button) findViewById(R.id.btn_f_friNotice);

		// The order here matches the index order setSubTabColors uses: movie, TV, entertainment,
		// documentary, car.
		rTypeButtons = new ArrayList<Button>();
		rTypeButtons.add(btnRTypeMovie);
		rTypeButtons.add(btnRTypeTV);
		rTypeButtons.add(btnRTypeEntertainment);
		rTypeButtons.add(btnRTypeDoc);
		rTypeButtons.add(btnRTypeCar);
		fTypeButtons = new ArrayList<Button>();
		fTypeButtons.add(friRecommendButton);
		fTypeButtons.add(allLookButton);
		fTypeButtons.add(allNoticeButton);
		fTypeButtons.add(friNoticeButton);

		// Key listeners on the tab buttons are set here, while bindListeners adds the click and
		// focus listeners.
		newButton.setOnKeyListener(new TabKeyListener(this));
		hotButton.setOnKeyListener(new TabKeyListener(this));
		smartButton.setOnKeyListener(new TabKeyListener(this));
		friendButton.setOnKeyListener(new TabKeyListener(this));

		tabButtons = new ArrayList<Button>();
		tabButtons.add(newButton);
		tabButtons.add(hotButton);
		tabButtons.add(smartButton);
		tabButtons.add(friendButton);
	}

	final void updateTitle(int tabIndex) {

		// The title comes from the tabType field: 0 newest, 1 hot rank, 2 AI recommend, 3 friend
		// recommend; other values leave the title as it is.
		if (this.tabType == 0) {
			SSetText(getString(R.string.newest_show));
		} else if (this.tabType == 1) {
			SSetText(getString(R.string.hot_rank));
		} else if (this.tabType == 2) {
			SSetText(getString(R.string.ai_recommend));
		} else if (this.tabType == 3) {
			SSetText(getString(R.string.friend_recommend));
		}
	}

	private void bindListeners() {

		// Each button gets its own listener instance holding this activity.
		newButton.setOnClickListener(new TabClickListener(this));
		hotButton.setOnClickListener(new TabClickListener(this));
		smartButton.setOnClickListener(new TabClickListener(this));
		friendButton.setOnClickListener(new TabClickListener(this));

		newButton.setOnFocusChangeListener(new FocusChangeListener(this));
		hotButton.setOnFocusChangeListener(new FocusChangeListener(this));
		smartButton.setOnFocusChangeListener(new FocusChangeListener(this));
		friendButton.setOnFocusChangeListener(new FocusChangeListener(this));

		filmGrid.setOnItemClickListener(new GridItemClickListener(this));
		filmGrid.setOnFocusChangeListener(new FocusChangeListener(this));
		filmGrid.setOnItemSelectedListener(new GridItemSelectedListener(this));
		filmGrid.setOnKeyListener(new GridKeyListener(this));
		// filmAdapter must already exist at this point, which onCreate ensures by creating it
		// before calling bindListeners.
		filmGrid.setAdapter(filmAdapter);

		btnRTypeMovie.setOnClickListener(new SubTabClickListener(this));
		btnRTypeTV.setOnClickListener(new SubTabClickListener(this));
		btnRTypeEntertainment.setOnClickListener(new SubTabClickListener(this));
		btnRTypeDoc.setOnClickListener(new SubTabClickListener(this));
		btnRTypeCar.setOnClickListener(new SubTabClickListener(this));
		allLookButton.setOnClickListener(new SubTabClickListener(this));
		friRecommendButton.setOnClickListener(new SubTabClickListener(this));
		allNoticeButton.setOnClickListener(new SubTabClickListener(this));
		friNoticeButton.setOnClickListener(new SubTabClickListener(this));

		btnRTypeMovie.setOnKeyListener(new SubTabKeyListener(this));
		btnRTypeTV.setOnKeyListener(new SubTabKeyListener(this));
		btnRTypeEntertainment.setOnKeyListener(new SubTabKeyListener(this));
		btnRTypeDoc.setOnKeyListener(new SubTabKeyListener(this));
		btnRTypeCar.setOnKeyListener(new SubTabKeyListener(this));
		allLookButton.setOnKeyListener(new SubTabKeyListener(this));
		friRecommendButton.setOnKeyListener(new SubTabKeyListener(this));
		allNoticeButton.setOnKeyListener(new SubTabKeyListener(this));
		friNoticeButton.setOnKeyListener(new SubTabKeyListener(this));
	}

	final void updateTabColors(int tabIndex) {

		// All four buttons are reset to white first, so only the button for code 6 to 9 ends up
		// yellow; any other code leaves them all white.
		newButton.setTextColor(Color.WHITE);
		hotButton.setTextColor(Color.WHITE);
		smartButton.setTextColor(Color.WHITE);
		friendButton.setTextColor(Color.WHITE);

		if (tabIndex == 6) {
			newButton.setTextColor(Color.YELLOW);
		} else if (tabIndex == 7) {
			hotButton.setTextColor(Color.YELLOW);
		} else if (tabIndex == 8) {
			smartButton.setTextColor(Color.YELLOW);
		} else if (tabIndex == 9) {
			friendButton.setTextColor(Color.YELLOW);
		}
	}

	public static HashMap<Integer, String> getSubFriendTabMap() {

		// Keys 1 to 4 are the friend sub-tab indexes; a new map is built on each call.
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		map.put(Integer.valueOf(1), "KH");
		map.put(Integer.valueOf(2), "KD");
		map.put(Integer.valueOf(3), "WD");
		map.put(Integer.valueOf(4), "WH");
		return map;
	}

	public static HashMap<Integer, String> getSubTabMap() {

		// Keys 1 to 5 are the type sub-tab indexes used by setSubTabColors; a key outside 1 to 5
		// yields null.
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		map.put(Integer.valueOf(1), "RF");
		map.put(Integer.valueOf(2), "RT");
		map.put(Integer.valueOf(3), "RA");
		map.put(Integer.valueOf(4), "RD");
		map.put(Integer.valueOf(5), "RC");

		return map;
	}

	final void focusTab() {

		// Handles codes 6, 7 and 8; any other value, including 9, leaves focus where it is.
		if (currentTab == 6) {
			newButton.requestFocus();
		} else if (currentTab == 7){
			hotButton.requestFocus();
		}else if(currentTab == 8){
			smartButton.requestFocus();
		}
	}

	final void hideContent() {

		contentLayout.setVisibility(View.GONE);
	}

	final void showContent() {

		contentLayout.setVisibility(View.VISIBLE);
	}

	final void showGrid() {

		filmGrid.setVisibility(View.VISIBLE);
	}

	final void hideGrid() {

		filmGrid.setVisibility(View.GONE);
	}

	final void showNoData() {

		noDataText3.setVisibility(View.VISIBLE);

		// The smart tab (8) and the friend tab (9) get their own message; on other tabs the text
		// view keeps its previous text.
		if (8 == currentTab) {
			noDataText3.setText(R.string.msg_system);
		} else if (9 == currentTab) {
			noDataText3.setText(R.string.msg_friend);
		}
	}

	final void hideNoData() {

		noDataText3.setVisibility(View.GONE);
	}

	final void loadNextPage() {

		// Example: with pageNo 2 and totalPages 3, page 3 is requested without reset, while pageNo
		// 3 only shows the last-page toast. totalPages starts at 0, so nothing loads until it is
		// set.
		if (pageNo < totalPages) {
			pageNo++;
			getMovieList(this.C_type, this.C_recType, false);
		} else {
			Toast toast = Toast
					.makeText(this, R.string.islastpage_str, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void InitRecommend(int tabIndex) {

		// tabIndex is the tab type 0 to 3. Each case sets the three static tab codes to 6 plus
		// tabIndex, shows the matching sub-tab row and requests page 1 with reset.
		switch (tabIndex) {
		case 0:
			currentTab = 6;
			focusedTab = 6;
			savedTab = 6;
			tabType = 0;
			fTypeLayout.setVisibility(View.GONE);
			typeLayout.setVisibility(View.VISIBLE);
			// Tab 0 uses color row 1 and tab 1 uses row 2; both are the type row.
			setSubTabColors(1, newSubType);
			setPage(1);

			C_recType = getSubTabMap().get(newSubType);
			getMovieList(this.tabType, this.C_recType, true);

			updateTabColors(savedTab);
			updateTitle(this.tabType);
			RequestFocus(currentTab);
			break;
		case 1:
			currentTab = 7;
			focusedTab = 7;
			savedTab = 7;
			tabType = 1;
			fTypeLayout.setVisibility(View.GONE);
			typeLayout.setVisibility(View.VISIBLE);
			setSubTabColors(2, hotSubType);
			setPage(1);
			C_recType = getSubTabMap().get(hotSubType);
			getMovieList(this.tabType, this.C_recType, true);

			updateTabColors(savedTab);
			updateTitle(this.tabType);
			RequestFocus(currentTab);
			break;
		case 2:
			focusedTab = 8;
			savedTab = 8;
			C_recType = getSubTabMap().get(reSubType);
			currentTab = 8;
			tabType = 2;
			fTypeLayout.setVisibility(View.GONE);
			typeLayout.setVisibility(View.VISIBLE);
			// The smart and friend tabs need a login. Without one, loginCon marks the login as
			// pending and no list is requested. The dialog opens at most once until loginFlag is
			// re-armed.
			if (GetLoginFlag()) {
				setPage(1);
				getMovieList(this.tabType, C_recType, true);
			} else {
				loginCon = 1;
				if (loginFlag) {
					loginFlag = false;
					LoginDialogManager.getInstance().showDialog(activity,
							loginListener);
				}
			}
			// Colors and title are updated even when loading is waiting for the login.
			setSubTabColors(4, reSubType);
			updateTabColors(savedTab);
			updateTitle(this.tabType);
			RequestFocus(currentTab);
			break;
		case 3:
			focusedTab = 9;
			savedTab = 9;
			currentTab = 9;
			tabType = 3;
			C_recType = getSubFriendTabMap().get(friSubType);
			fTypeLayout.setVisibility(View.VISIBLE);
			typeLayout.setVisibility(View.GONE);
			if (GetLoginFlag()) {
				setPage(1);
				getMovieList(this.tabType, C_recType, true);
			} else {
				loginCon = 1;
				if (loginFlag) {
					loginFlag = false;
					LoginDialogManager.getInstance().showDialog(activity,
							loginListener);
				}
			}
			setSubTabColors(3, friSubType);
			updateTabColors(savedTab);
			updateTitle(this.tabType);
			RequestFocus(currentTab);
			break;
		}
	}

	public void RequestFocus(int ibutton) {

		// Codes 6 to 9 focus the new, hot, smart and friend buttons; other codes do nothing.
		if (ibutton == 6) {
			newButton.requestFocus();
		} else if (ibutton == 7) {
			hotButton.requestFocus();
		} else if (ibutton == 8) {
			smartButton.requestFocus();
		} else if (ibutton == 9) {
			friendButton.requestFocus();
		}
	}

	protected void setPage(int pageNo) {

		this.pageNo = pageNo;
	}

	protected void setTotalPages(int totalPages) {

		this.totalPages = totalPages;
	}

	public void deleteRf() {

		// An empty list is skipped; deleteIndex must be below items.size(), or remove throws
		// IndexOutOfBoundsException.
		if (items != null && items.size() > 0) {
			items.remove(deleteIndex);
			if (items != null) {
				setFilmList(items);
			}
		}
	}

	public void dialogCancel() {

		// When the pending tab skipped getMovieList, C_type still holds the previously loaded tab.
		// For example, after hot (1) it maps back to code 7, so highlight and focus return to that
		// tab.
		if (loginCon == 1) {
			switch (C_type) {
			case 0:
				currentTab = 6;
				break;
			case 1:
				currentTab = 7;
				break;
			case 2:
				currentTab = 8;
				break;

			case 3:
				currentTab = 9;
				break;
			}
			loginCon = -1;
			updateTabColors(currentTab);
			RequestFocus(currentTab);
		}
	}

	public void getIntentDate() {

		Intent in = getIntent();
		try {
			// C_type defaults to 1 (hot) and each sub-type defaults to 1; a missing or empty
			// C_recType falls back to RF.
			this.C_type = in.getIntExtra("C_type", 1);
			this.C_recType = in.getStringExtra("C_recType");
			this.newSubType = in.getIntExtra("newSubType", 1);
			this.hotSubType = in.getIntExtra("hotSubType", 1);
			this.reSubType = in.getIntExtra("reSubType", 1);
			this.friSubType = in.getIntExtra("friSubType", 1);

			if (StringUtils.isNullOrEmpty(C_recType)) {
				this.C_recType = "RF";
			}
			// savedRecType keeps the starting code so that setSubAndssTextInfo can restore it
			// later.
			savedRecType = C_recType;
			setSub_subTextInfos(C_recType);
			InitRecommend(this.C_type);
		} catch (Exception e) {
			// Any exception while reading the extras or initialising is printed, and the screen
			// stays as onCreate left it.
			e.printStackTrace();
		}
	}

	public void getMovieList(int tabType, String recType, boolean bReset) {

		// Tab and code are stored first because loadNextPage and dialogCancel read them back.
		this.C_type = tabType;
		this.C_recType = recType;

		// A reset scrolls the grid to the top, shows the content area and hides the grid; paging
		// calls leave it as it is.
		if (bReset) {
			filmGrid.setSelection(0);
			showContent();
			hideGrid();
		}

		hideNoData();

		// Tabs 0 and 1 both use getVideoList and differ only in the callback; tabs 2 and 3 use
		// their own queries with C_recType and pageNo. A tab type outside 0 to 3 sends no request.
		if (this.C_type == 0) {
			VideoDataManager.getInstance().getVideoList(0L, 0, recType,
					this.C_type, 0, 0, 0, 0, this.pageNo,
					new Callback_NewList(this, bReset));
		} else if (this.C_type == 1) {
			VideoDataManager.getInstance().getVideoList(0L, 0, recType,
					this.C_type, 0, 0, 0, 0, this.pageNo,
					new Callback_HotList(this, bReset));
		} else if (this.C_type == 2) {
			VideoDataManager.getInstance().getAutoRecommendList(0L, C_recType,
					this.pageNo, new Callback_AutoRecommend(this, bReset));
		} else if (this.C_type == 3) {
			VideoDataManager.getInstance().getFridRecommendList(0L, C_recType,
					this.pageNo, 0, new Callback_FriedRecommend(this, bReset));
		}
	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.recommend_home);

		// The adapter is created before bindListeners attaches it to the grid; imageLoader is
		// passed as it is.
		filmAdapter = new FilmImageAdapter(this, imageLoader);

		activity = this;
		loginFlag = true;
		String ssTitle = getString(R.string.hot_rank);
		String subTitle = getString(R.string.recommend_point);
		// The no-argument PSetText runs only when logged in; the subtitle text is then set in
		// either case.
		if (GetLoginFlag()) {
			PSetText();
		}
		PSetText(subTitle);
		SSetText(ssTitle);
		bindViews();
		bindListeners();

		// Hot is highlighted first, and getIntentDate then applies the tab from the Intent in its
		// place.
		hotButton.setTextColor(Color.YELLOW);
		hotButton.requestFocus();
		pageNo = 1;

		getIntentDate();
	}

	protected void onDestroy() {

		super.onDestroy();

		// Clears the static activity reference so it does not outlive this screen.
		activity = null;
		filmGrid = null;
		noDataText3 = null;
		contentLayout = null;
		typeLayout = null;
		fTypeLayout = null;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Any key re-arms the login dialog; Back finishes the activity and still passes the event
		// on to the superclass.
		loginFlag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	protected void onPause() {

		super.onPause();
		loginFlag = true;
	}

	protected void onRestart() {

		super.onRestart();
		loginFlag = true;
	}

	protected void onResume() {

		super.onResume();
		// Coming back to the screen re-arms the login dialog before the logo background is set.
		loginFlag = true;
		setLogoBg();

	}

	/**
	 * Static bridge to the private setFilmList that takes the target activity explicitly.
	 */
	static void access$000(RecommendActiivity activity, List items) {
		activity.setFilmList(items);
	}

	public void setSubAndssTextInfo() {

		// Restores the subtitle, the tab type and the recommendation code saved by getIntentDate,
		// and resets paging to page 1 without loading anything.
		subSubTitle.setText(subTitle);
		C_type = tabType;
		C_recType = savedRecType;
		updateTitle(this.tabType);
		setPage(1);
	}

	public void setSub_subTextInfos(String C_recType) {

		// Maps each type code and friend code to its label, and an unknown code blanks the
		// subtitle. C_recType must not be null, or equals throws NullPointerException;
		// getIntentDate ensures this by falling back to RF.
		if (C_recType.equals("RF")) {
			subSubTitle.setText("电影");
		} else if (C_recType.equals("RT")) {
			subSubTitle.setText("电视剧");
		} else if (C_recType.equals("RA")) {
			subSubTitle.setText("综艺");
		} else if (C_recType.equals("RD")) {
			subSubTitle.setText("纪录片");
		} else if (C_recType.equals("RC")) {
			subSubTitle.setText("动漫");
		} else if (C_recType.equals("KH")) {
			subSubTitle.setText("好友推荐");
		} else if (C_recType.equals("KD")) {
			subSubTitle.setText("好友在看");
		} else if (C_recType.equals("WD")) {
			subSubTitle.setText("微博关注");
		} else if (C_recType.equals("WH")) {
			subSubTitle.setText("经典排行");
		} else {
			subSubTitle.setText("");
		}
	}
}
