/*
 * Drives the first search screen: a text box with as-you-type suggestions in a list, plus two tabs
 * that switch between hot-search and history fragments in one container. onCreate finds the views,
 * binds the shared click and editor listeners, opens the hot tab and prepares the voice recognizer
 * and its dialog. Each edit runs afterTextChanged, which swaps the cancel/search label and the
 * clear and voice controls. For trimmed input of two or more characters it also starts an
 * asynchronous SearchTask, whose callback and the list's click listener share one result list.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.R;
import com.obvivex.video.fragment.HomeHotSearchFragment;
import com.obvivex.video.fragment.SearchHistoryFragment;
import com.obvivex.video.task.SearchTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

/*
 * 首页[搜索列表界面]
 * 
 * */
public class HomeSearchActivity extends BaseMainActivity implements TextWatcher {

	private TextView hotSearchTab, historySearchTab, clearHistoryButton;
	SearchHistoryFragment historySearchFragment;
	private HomeHotSearchFragment hotSearchFragment;
	private CharSequence previousText;
	RelativeLayout historyClearLayout;
	private RelativeLayout voiceSearchLayout;
	TextView searchButton;
	EditText inputBox;
	ListView autoListView;

	SpeechRecognizer speechRecognizer;
	RecognizerDialog recognizerDialog;
	private InitListener initListener = new HomeSearchInitListener(this);
	
	StringBuffer resultBuffer = new StringBuffer();
	RecognizerDialogListener dialogListener = new HomeSearchVoiceResultListener(this);
	private RelativeLayout clearSearchLayout;

	/**
	 * Set to the current time on each performSearch call and passed to the task, so it always
	 * holds the start time of the newest request.
	 */
	long lastSearchTime;
	/**
	 * @Description 库的联想搜索;
	 * */
	private void performSearch(final String keyWord) {
		// A new list for each search; the callback and the item click listener get the same
		// instance, so the list the callback receives is the one clicks read from.
		final ArrayList datas = new ArrayList();
		lastSearchTime = System.currentTimeMillis();
		// Runs on AppPreferences.FULL_TASK_EXECUTOR; results come back through
		// HomeSearchBackCallback, built with this request's list.
		new SearchTask(this,1,10,"all", keyWord, lastSearchTime,new HomeSearchBackCallback(this, datas))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		// The click listener is replaced on every search, so it always refers to the newest list.
		autoListView.setOnItemClickListener(new HomeSearchItemClickListener(this,datas));
		// A cache color hint of 0 (transparent) keeps the list from drawing a solid background
		// while it scrolls.
		autoListView.setCacheColorHint(0);
	}

	/**
	 * Must run after init, since every view used here is looked up there; one
	 * HomeSearchClickListener serves all the clickable views.
	 */
	private void bindListeners() {
		HomeSearchClickListener clickListener = new HomeSearchClickListener(this);
		searchButton.setOnClickListener(clickListener);
		inputBox.addTextChangedListener(this);
		hotSearchTab.setOnClickListener(clickListener);
		historySearchTab.setOnClickListener(clickListener);
		clearHistoryButton.setOnClickListener(clickListener);
		clearSearchLayout.setOnClickListener(clickListener);
		voiceSearchLayout.setOnClickListener(clickListener);
		inputBox.setOnEditorActionListener(new HomeSearchEditorActionListener(this));
	}

	/**
	 * The null checks let this run before either fragment has been created, as on the first
	 * showTab call.
	 */
	private void hideFragments(FragmentTransaction transcation) {
		if (hotSearchFragment != null)
			transcation.hide(hotSearchFragment);
		if (historySearchFragment != null)
			transcation.hide(historySearchFragment);
		
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Any non-empty text, even only spaces, takes the else branch and shows the search label;
		// only the trimmed key below decides whether a search runs.
		if (inputBox.getText().toString() == null || inputBox.getText().toString().equals("")) {
			autoListView.setVisibility(View.GONE);
			clearSearchLayout.setVisibility(View.GONE);
			voiceSearchLayout.setVisibility(View.VISIBLE);
			searchButton.setText("取消");
		} else {
			searchButton.setText("搜索");
			clearSearchLayout.setVisibility(View.VISIBLE);
			voiceSearchLayout.setVisibility(View.GONE);
			String key = inputBox.getText().toString().trim();
			// The key must be at least two characters after trimming: "a" or " a " starts nothing,
			// while " ab " trims to "ab" (length 2) and searches.
			if (TextUtils.isEmpty(key) || key.length() <= 1) {
			} else {
				performSearch(key);
			}
		}

		LogUtil.out("textWatcher:afterTextChanged：" + editable);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		previousText = s;
		LogUtil.out("textWatcher:beforeTextChanged:" + s);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		LogUtil.out("textWatcher:onTextChanged:" + s);
	}

	/**
	 * Paints both tabs in the unselected grey before showTab highlights one.
	 */
	private void resetTabColors() {
		hotSearchTab.setTextColor(Color.parseColor("#2b2b2b"));
		historySearchTab.setTextColor(Color.parseColor("#2b2b2b"));
	}

	/**
	 * 显示搜索热词和搜索历史界面;
	 * */
	final void showTab(int index) {
		// Index 0 opens the hot-search tab and any other value the history tab; each fragment is
		// created and added on first use and only shown afterwards, with the others hidden first
		// so one stays visible.
		resetTabColors();
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		hideFragments(tran);
		switch (index) {
			case 0:
				hotSearchTab.setTextColor(Color.parseColor("#1786ff"));
				if (hotSearchFragment == null) {
					hotSearchFragment = new HomeHotSearchFragment();
					tran.add(R.id.homeSearchFragment, hotSearchFragment);
				}else {
					tran.show(hotSearchFragment);
				}
				break;
			default:
				historySearchTab.setTextColor(Color.parseColor("#1786ff"));
				if (historySearchFragment == null) {
					historySearchFragment = new SearchHistoryFragment();
					tran.add(R.id.homeSearchFragment, historySearchFragment);
				}else {
					tran.show(historySearchFragment);
				}
				break;
		}
		// The hide, add and show calls above take effect together only when the transaction
		// commits.
		tran.commit();
	}

	@Override
	public void init() {
		// super.init runs first; all lookups below must finish before bindListeners, which
		// dereferences these fields.
		super.init();
		searchButton = (TextView) findViewById(R.id.homeSearchBtn);
		inputBox = (EditText) findViewById(R.id.homeSearchInputBox);
	
		hotSearchTab = (TextView) findViewById(R.id.homeHotSearch);
		historySearchTab = (TextView) findViewById(R.id.homeHistorySearch);
		
		historyClearLayout = (RelativeLayout) findViewById(R.id.clearSearchHistory);
		clearHistoryButton = (TextView) findViewById(R.id.clearSearchHistoryBtn);
		clearSearchLayout = (RelativeLayout) findViewById(R.id.clearSearchBtn);
		voiceSearchLayout = (RelativeLayout) findViewById(R.id.voiceSearch);
		autoListView = (ListView) findViewById(R.id.searchListAuto);
		autoListView.setDivider(new ColorDrawable(Color.parseColor("#c8c8c9")));    //设置分隔线的颜色
		// The height is in pixels, so the divider stays one pixel thick on any screen density.
		autoListView.setDividerHeight(1);  
		LogUtil.out("search----:" + searchButton.getText());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, whose findViewById calls would otherwise return
		// null.
		setContentView(R.layout.home_search_layout);
		init();
		bindListeners();
		// Hot searches are the default tab.
		showTab(0);
		// The recognizer is created with no init listener; only the dialog receives initListener.
		speechRecognizer = SpeechRecognizer.createRecognizer(this, null);
		recognizerDialog = new RecognizerDialog(this, initListener);
	}

}
