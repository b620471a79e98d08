/*
 * Shows search results for a keyword from the launching Intent in a grid, filtered by category
 * buttons and loaded page by page through GetInfoFromServer. onCreate reads the extras, looks up
 * views, wires listeners and starts a search for category A. The static access methods let
 * listener objects switch category, load the next page, open a result and show the content layout.
 * currentPage counts from 1, while requests send currentPage - 1 or a literal 0. resultList is the
 * adapter's backing list, so changes made to it reach the grid through notifyDataSetChanged.
 */
package com.obvivex.video.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends SearchActivity implements
		AbsListView.OnScrollListener {

	private String tag = "SearchResultActivity";

	private boolean hasMore = true;
	private TextView hintText;

	boolean autoLoad = true;

	ThumbnailGenerator thumbnailGenerator;

	private SQLiteUtil dbUtil = new SQLiteUtil(this);
	ImageView coverImage;

	RelativeLayout loadingLayout, contentLayout;
	LinearLayout emptyLayout;
	TextView emptyText;
	TextView keywordText;
	TextView footerView;
	Button allButton, filmButton, tvButton, varietyButton, documentaryButton,
			cartoonButton;
	SearchListAdapter searchAdapter;
	VideoBasicInfo videoInfo;
	int pageLimit;

	String searchKey;

	/**
	 * currentPage starts at 0 and is set to 1 on a category switch; page 1 maps to server index 0.
	 */
	int currentPage = 0, totalPages = 0;

	private String searchType = "F";
	List resultList = new ArrayList();
	/**
	 * Codes A, F, T, E, C and D pick the buttons in highlightCategory; A sends requests without a
	 * category argument.
	 */
	String categoryCode = "A";

	/**
	 * Overwritten in onCreate by the "ZhuanTi" extra and passed with every search request.
	 */
	String topicId = "";

	Activity activityRefrence = this;

	private int category2;

	GridView gridView;

	private TextView titleText;

	private ImageButton searchButton;

	private AutoCompleteTextView searchInput2;


	/**
	 * Takes the brief info at the tapped position and asks the server for its full details, which
	 * arrive in VideoInfoCallback.
	 */
	private void showPanel(int position) {

		VideoBriefInfo vbInfo = null;

		if (resultList != null)
			vbInfo = (VideoBriefInfo) resultList.get(position);

		GetInfoFromServer.getInstance().getVideoInfo(vbInfo,
				new VideoInfoCallback(this));

	}

	/**
	 * Requests server page currentPage - 1 for category ct and hands the answer to
	 * SearchPageCallback.
	 */
	private void requestSearchKeys(String ct) {
		keywordText.setText(searchKey);
		GetInfoFromServer.getInstance().getSearchResult(searchKey,
				currentPage - 1, ct, topicId, new SearchPageCallback(this));

	}

	/**
	 * With a non-empty key, requests page 0 of category ct. With a null or empty key no request is
	 * made: the grid is refreshed and the empty layout shows the empty-result text.
	 */
	private void searchWithCategory(String searchKey, String ct) {
		if (searchKey != null && !"".equals(searchKey)) {
			keywordText.setText(this.searchKey);

			GetInfoFromServer.getInstance().getSearchResult(searchKey, 0, ct,
					topicId, new SearchResultCallback(this));
		} else {

			searchAdapter.notifyDataSetChanged();
			emptyText.setText(R.string.search_resu_result_empty);
			showClearHistoryButton();
		}
	}

	/**
	 * Same as searchWithCategory but with no category argument, so all categories are searched and
	 * KeywordSearchCallback gets the answer.
	 */
	final void searchTopic(String searchKey) {
		if (searchKey != null && !"".equals(searchKey)) {
			keywordText.setText(this.searchKey);
			GetInfoFromServer.getInstance().getSearchResult(searchKey, 0,
					topicId, new KeywordSearchCallback(this));
		} else {
			searchAdapter.notifyDataSetChanged();
			emptyText.setText(R.string.search_resu_result_empty);
			showClearHistoryButton();
		}
	}

	/**
	 * Only sets the selected drawable on the matching button, so callers reset every button first
	 * or the old highlight stays. An unknown code changes nothing.
	 */
	private void highlightCategory(String categoryCode) {
		if (categoryCode.equals("A")) {
			allButton.setBackgroundResource(R.drawable.search_result_category_a);
		}

		else if (categoryCode.equals("F")) {
			filmButton.setBackgroundResource(R.drawable.search_result_category_f);
		}

		else if (categoryCode.equals("T")) {
			tvButton.setBackgroundResource(R.drawable.search_result_category_t);
		} else if (categoryCode.equals("E")) {
			varietyButton
					.setBackgroundResource(R.drawable.search_result_category_e);
		} else if (categoryCode.equals("C")) {
			cartoonButton
					.setBackgroundResource(R.drawable.search_result_category_c);
		}

		else if (categoryCode.equals("D")) {
			documentaryButton
					.setBackgroundResource(R.drawable.search_result_category_d);
		}
	}

	/**
	 * Loads the next page: currentPage 1 with totalPages 3 becomes 2 and requests server page 1.
	 * Category A uses AppendResultCallback; others pass the code and use SearchPageCallback. While
	 * currentPage is not below totalPages, including while totalPages is still 0, only a centered
	 * toast is shown.
	 */
	private void addHistoryFooter() {

		if (currentPage < totalPages) {
			currentPage++;
			// Shows the loading layout before the request goes out.
			hideHistoryList();

			if (!categoryCode.equals("A")) {
				String cc = categoryCode;

				keywordText.setText(searchKey);
				GetInfoFromServer.getInstance().getSearchResult(searchKey,
						currentPage - 1, cc, topicId,
						new SearchPageCallback(this));

			} else {

				keywordText.setText(searchKey);
				GetInfoFromServer.getInstance().getSearchResult(searchKey,
						currentPage - 1, topicId,
						new AppendResultCallback(this));
			}

		} else {

			Toast toast = Toast.makeText(this, R.string.tip_reachLastPage, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		}
	}

	/**
	 * Only makes the footer text visible; access$1300 calls it right before loading the next page.
	 */
	private void bindListeners() {

		footerView.setVisibility(View.VISIBLE);



	}

	/**
	 * Hides the footer text again.
	 */
	private void resetCategoryBackgrounds_() {
		footerView.setVisibility(View.GONE);
	}

	/**
	 * Puts all six category buttons back to their normal drawables, ahead of highlighting a new
	 * one.
	 */
	private void clearSearchHistory() {

		allButton.setBackgroundResource(R.drawable.search_result_category_a_normal);
		filmButton.setBackgroundResource(R.drawable.search_result_category_f_normal);
		tvButton.setBackgroundResource(R.drawable.search_result_category_t_normal);
		varietyButton.setBackgroundResource(R.drawable.search_result_category_e_normal);
		documentaryButton.setBackgroundResource(R.drawable.search_result_category_d_normal);
		cartoonButton.setBackgroundResource(R.drawable.search_result_category_c_normal);
	}

	/**
	 * Requests page currentPage - 1 with no category argument, delivered to AppendResultCallback.
	 */
	private void clearHistoryAsync() {

		keywordText.setText(searchKey);

		GetInfoFromServer.getInstance().getSearchResult(searchKey,
				currentPage - 1, topicId, new AppendResultCallback(this));

	}


	/**
	 * Shows the results grid and hides the loading and empty layouts.
	 */
	private void showHistoryList() {

		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows the loading layout and hides the empty one; contentLayout keeps its current
	 * visibility.
	 */
	final void hideHistoryList() {
		loadingLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);

	}

	/**
	 * Shows the empty layout in place of loading and content.
	 */
	final void showClearHistoryButton() {
		loadingLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns false as soon as str equals an element of s, true otherwise. For example, ("b",
	 * {"a","b"}) gives false and ("c", {"a","b"}) gives true. A null array or a null str gives
	 * true.
	 */
	@Override
	public boolean SameString(String str, String[] s) {
		boolean b = true;

		for (int i = 0; s != null && i < s.length; i++) {

			if (str != null && str.equals(s[i])) {
				b = false;
				break;
			}

		}

		return b;
	}

	public void Toasts(String s) {
		Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}

	/**
	 * Must run after setContentView, since the views come from that layout. It also builds the
	 * adapter over resultList, so later changes to the list reach the grid.
	 */
	public void findSearchView() {

		searchInput2 = (AutoCompleteTextView) findViewById(R.id.search_input2);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.empty_text);

		gridView = (GridView) findViewById(R.id.result_list);
		keywordText = (TextView) findViewById(R.id.search_resu_panel_keyword_value);
		footerView = (TextView) findViewById(R.id.header_footer_text);
		allButton = (Button) findViewById(R.id.all_button);
		filmButton = (Button) findViewById(R.id.film_button);
		tvButton = (Button) findViewById(R.id.tv_button);
		varietyButton = (Button) findViewById(R.id.variety_button);
		documentaryButton = (Button) findViewById(R.id.documentary_button);
		cartoonButton = (Button) findViewById(R.id.cartoon_button);

		searchAdapter = new SearchListAdapter(this, this, resultList);

		gridView.setAdapter(searchAdapter);

	}

	public void initbutton() {
		allButton.setOnClickListener(new CategoryButtonListener(this));
		filmButton.setOnClickListener(new CategoryButtonListener(this));
		tvButton.setOnClickListener(new CategoryButtonListener(this));
		varietyButton.setOnClickListener(new CategoryButtonListener(this));
		documentaryButton.setOnClickListener(new CategoryButtonListener(this));
		cartoonButton.setOnClickListener(new CategoryButtonListener(this));
	}

	/**
	 * Limits thumbnail loading to the visible range, clamping the last index to the adapter's last
	 * item: with 10 items and last visible position 12 the range ends at 9. unlock runs even when
	 * the grid or adapter is missing.
	 */
	public void loadImage() {
		if (gridView != null && searchAdapter != null) {
			int visibleFirst = gridView.getFirstVisiblePosition();
			int visibleLast = gridView.getLastVisiblePosition();
			if (visibleLast >= searchAdapter.getCount()) {
				visibleLast = searchAdapter.getCount() - 1;
			}
			thumbnailGenerator.setLoadLimit(visibleFirst, visibleLast);
		}
		thumbnailGenerator.unlock();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_resu_result);

		// The shared thumbnail loader is restored before any grid image is requested.
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();

		Intent intent = this.getIntent();
		String searchKey = intent.getStringExtra("SearchKey");
		topicId = intent.getStringExtra("ZhuanTi");
		category2 = intent.getIntExtra("category", 0);
		searchType = intent.getStringExtra("searchkeys");

		// The field gets the same value as the local, which is also what searchTopic receives
		// below.
		this.searchKey = searchKey;

		// View lookup must come before setSearchListener and initbutton, which dereference the
		// grid and the buttons.
		findSearchView();

		setSearchListener();
		initbutton();

		bindSearchViews();

		bindSearchListeners();

		this.hideHistoryList();

		// With categoryCode at its initial A, the first search covers all categories and
		// highlights the all button.
		if (categoryCode.equals("A")) {
			this.searchTopic(searchKey);
			allButton.setBackgroundResource(R.drawable.search_result_category_a);
		}


	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-applies the visible range to the thumbnail loader, then redraws the grid.
		loadImage();
		if (searchAdapter != null) {
			searchAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int scrollState) {

	}




	/**
	 * Static entry that starts the details request for a grid position.
	 */
	static void access$1100(SearchResultActivity activity, int position) {
		activity.showPanel(position);
	}

	/**
	 * Switches category: resets all buttons, highlights the chosen one, stores the code, resets to
	 * page 1 and shows loading. It then runs the unfiltered search for A or the category search
	 * otherwise.
	 */
	static void access$1200(SearchResultActivity activity, String code) {
		activity.clearSearchHistory();
		activity.highlightCategory(code);
		activity.categoryCode = code;
		activity.currentPage = 1;
		activity.hideHistoryList();
		if (code.equals("A")) {
			activity.searchTopic(activity.searchKey);
		} else {
			activity.searchWithCategory(activity.searchKey, code);
		}
	}

	/**
	 * Shows the footer, then loads the next page.
	 */
	static void access$1300(SearchResultActivity activity) {
		activity.bindListeners();
		activity.addHistoryFooter();
	}

	static void access$1400(SearchResultActivity activity) {
		activity.resetCategoryBackgrounds_();
	}

	static void access$1500(SearchResultActivity activity) {
		activity.showHistoryList();
	}

	/**
	 * Item clicks and scrolling go to separate listener objects that hold this activity.
	 */
	public void setSearchListener() {

		if (gridView != null)
			gridView.setOnItemClickListener(new ResultItemClickListener(this));

		gridView.setOnScrollListener(new ResultScrollListener(this));


	}

}
