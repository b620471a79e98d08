/*
 * Shows search results for a keyword passed in the intent under "key". onCreate puts that keyword
 * in the text box, builds a SearchResultListController over the grid, progress bar and the
 * no-network and no-result layouts, and loads the "all" category. Six category tabs and the
 * search, clear and voice controls share one DetailsClickListener, and the editor action goes to
 * DetailsEditorActionListener. Unlike the first search screen, typing here only swaps the
 * cancel/search label and the clear and voice controls; it starts no search.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.R;

public class HomeSearchDetailsActivity extends BaseMainActivity implements TextWatcher {

	TextView searchButton;
	EditText inputBox;

	TextView allTab;
	TextView movieTab, tvSeriesTab, artsTab, animationTab, documentaryTab;
	private ListView previewList;
	private GridView resultGrid;
	private ProgressBar loadingBar;
	private RelativeLayout noResultLayout, noWifiLayout ;

	SpeechRecognizer speechRecognizer;
	RecognizerDialog recognizerDialog;
	private InitListener initListener = new DetailsInitListener(this);
	StringBuffer resultBuffer = new StringBuffer();
	RecognizerDialogListener dialogListener = new DetailsVoiceResultListener(this);

	/**
	 * Created in onCreate after init, since it is handed the result views found there.
	 */
	SearchResultListController dataLoader;
	private RelativeLayout clearSearchLayout;
	private RelativeLayout voiceSearchLayout;

	/**
	 * Must follow init, and must precede the setText in onCreate so the watcher is attached when
	 * the initial keyword is written.
	 */
	private void bindListeners() {
		DetailsClickListener clickListener = new DetailsClickListener(this);
		inputBox.addTextChangedListener(this);
		searchButton.setOnClickListener(clickListener);
		movieTab.setOnClickListener(clickListener);
		tvSeriesTab.setOnClickListener(clickListener);
		artsTab.setOnClickListener(clickListener);
		animationTab.setOnClickListener(clickListener);
		documentaryTab.setOnClickListener(clickListener);
		allTab.setOnClickListener(clickListener);
		clearSearchLayout.setOnClickListener(clickListener);
		voiceSearchLayout.setOnClickListener(clickListener);
		inputBox.setOnEditorActionListener(new DetailsEditorActionListener(this));
	}

	/**
	 * Paints all six tabs in the unselected grey so a caller can then highlight the chosen one.
	 */
	final void resetTabColors() {
		allTab.setTextColor(Color.parseColor("#2b2b2b"));
		movieTab.setTextColor(Color.parseColor("#2b2b2b"));
		tvSeriesTab.setTextColor(Color.parseColor("#2b2b2b"));
		artsTab.setTextColor(Color.parseColor("#2b2b2b"));
		animationTab.setTextColor(Color.parseColor("#2b2b2b"));
		documentaryTab.setTextColor(Color.parseColor("#2b2b2b"));
	}

	@Override
	  public void afterTextChanged(Editable editable) {
	    // Text of only spaces still counts as non-empty here, so the button reads "搜索" (search)
	    // even though the trimmed keyword would be empty.
	    if (inputBox.getText().toString() == null || inputBox.getText().toString().equals("")) {
			clearSearchLayout.setVisibility(View.GONE);
			searchButton.setText("取消");
			voiceSearchLayout.setVisibility(View.VISIBLE);
		} else {
			searchButton.setText("搜索");
			clearSearchLayout.setVisibility(View.VISIBLE);
			voiceSearchLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Both of these callbacks are required by TextWatcher and left empty; afterTextChanged alone
	 * updates the controls.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void init() {
		// super.init runs before the lookups; these IDs belong to home_search_details_layout, so
		// setContentView must come first.
		super.init();
		searchButton = (TextView) findViewById(R.id.homeSearchDetailsBtn);
		inputBox = (EditText) findViewById(R.id.homeSearchDetailsInputBox);
		voiceSearchLayout = (RelativeLayout) findViewById(R.id.voiceSearchDetails);
		clearSearchLayout = (RelativeLayout) findViewById(R.id.clearSearchDetailsBtn);
		allTab = (TextView) findViewById(R.id.homeSearchDetailsAll);
		movieTab = (TextView) findViewById(R.id.homeSearchDetailsMovie);
		tvSeriesTab = (TextView) findViewById(R.id.homeSearchDetailsTvSeries);
		artsTab = (TextView) findViewById(R.id.homeSearchDetailsArts);
		animationTab = (TextView) findViewById(R.id.homeSearchDetailsAnimation);
		documentaryTab = (TextView) findViewById(R.id.homeSearchDetailsDocumentary);
		previewList = (ListView) findViewById(R.id.searchPreviewList);
		resultGrid = (GridView) findViewById(R.id.HomeSearchDetailsGv);
		loadingBar = (ProgressBar) findViewById(R.id.video_search_pd_load);
		noWifiLayout = (RelativeLayout) findViewById(R.id.wifiNoSearchDetailsLayout);
		noResultLayout = (RelativeLayout) findViewById(R.id.searchDetailsNoLayout);
		
	}

	private String keyword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_search_details_layout);
		this.init();
		this.bindListeners();
		// Writing the keyword fires afterTextChanged, which sets the button label and the clear
		// and voice controls to match it.
		keyword = getIntent().getStringExtra("key");
		inputBox.setText(keyword);
		speechRecognizer = SpeechRecognizer.createRecognizer(this, null);
		recognizerDialog = new RecognizerDialog(this, initListener);
		// Built after init, so the loader receives non-null result views.
		dataLoader = new SearchResultListController(this, loadingBar, resultGrid,noWifiLayout, noResultLayout);
		// The first load uses the trimmed box text rather than the raw extra, so surrounding
		// spaces are dropped.
		dataLoader.loadSearchData(true, "all",inputBox.getText().toString().trim());
	}

}
