/*
 * Collects user feedback: five category toggles, each with a press indicator, contact and
 * description fields, and a submit button. init finds the views, and bindListeners routes all
 * seven clickable views to one FeedBackClickListener. The chosen category is held in five
 * booleans, with improvement selected at start, and resolveSuggestionType turns the first true
 * flag, in a fixed order, into a category label in suggestionType. commitSuggestion sends a
 * Suggestion with the client version and the stored token through CommitSuggestionTask, which
 * reports to FeedBackCallback.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.Suggestion;
import com.obvivex.video.asynctask.CommitSuggestionTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DeviceInfo;

/**
 * 
 *留言反馈
 *
 */
public class FeedBackActivity extends BaseMainActivity{
	private RelativeLayout improvementBtn, faultBtn,
	          contentBtn,noviceBtn,otherBtn,feedBackBtn;
	ImageView improvementPress, faultPress,contentPress,
	          novicePress,otherPress;
	private ImageButton submitBtn;
	EditText contactEdt,descriptionEdt;
	private CommitSuggestionTask suggestionTask;
	
	/**
	 * Only the improvement flag starts true, so it is the default category.
	 */
	boolean improvementSelected = true;
	boolean faultSelected = false;
	boolean contentSelected = false;
	boolean noviceSelected = false;
	boolean otherSelected = false;
	/**
	 * Stays "" until resolveSuggestionType finds a true flag.
	 */
	String suggestionType = "";
	
	private void bindListeners() {
		FeedBackClickListener listener = new FeedBackClickListener(this);
		improvementBtn.setOnClickListener(listener);
		faultBtn.setOnClickListener(listener);
		contentBtn.setOnClickListener(listener);
		noviceBtn.setOnClickListener(listener);
		otherBtn.setOnClickListener(listener);
		submitBtn.setOnClickListener(listener);
		feedBackBtn.setOnClickListener(listener);
	}
	
	/**
	 * Sets all five flags false; clearSelections below does the same.
	 */
	final void resetSelections() {
		contentSelected = false;
		faultSelected = false;
		improvementSelected = false;
		noviceSelected = false;
		otherSelected = false;
	}
	
	/**
	 * Hides every press indicator at once.
	 */
	final void hideAllPress() {
		otherPress.setVisibility(View.GONE);
		novicePress.setVisibility(View.GONE);
		contentPress.setVisibility(View.GONE);
		faultPress.setVisibility(View.GONE);
		improvementPress.setVisibility(View.GONE);
	}
	
	final void resolveSuggestionType() {
		// Flags are checked in a fixed order, so with fault and other both true the fault label
		// wins; with none true, suggestionType keeps its previous value.
		if (improvementSelected)
			suggestionType = "改善建议";
		else if(faultSelected)
			suggestionType = "故障投诉";
		else if(contentSelected)
			suggestionType = "内容需求";
		else if(noviceSelected)
			suggestionType = "新手上路";
		else if(otherSelected)
			suggestionType = "其他";
	}
	
	final void clearSelections() {
		improvementSelected = false;
		faultSelected = false;
		contentSelected = false;
		noviceSelected = false;
		otherSelected = false;
	}
	
	/**
	 * 提交反馈到服务器
	 */
	public void commitSuggestion(Suggestion suggestion) {
		// The client version name followed by two spaces and "phone".
		String version = DeviceInfo.getClientVersionName(this) + "  phone";
		// The access token is read from the "token" shared preference and passed as it is.
		String accessToken=AppPreferences.getSharedPreferences(this, "token");
		suggestionTask = new CommitSuggestionTask(this, suggestion, version, accessToken, new FeedBackCallback(this));
		// Runs asynchronously on the shared executor; the result goes to FeedBackCallback.
		suggestionTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	@Override
	public void init() {
		super.init();
		improvementBtn = (RelativeLayout) findViewById(R.id.improvementSuggestionsBtn);
		improvementPress = (ImageView) findViewById(R.id.imSuggestImgPress);
		faultBtn = (RelativeLayout) findViewById(R.id.faultBtn);
		faultPress =  (ImageView) findViewById(R.id.faultPress);
		contentBtn = (RelativeLayout) findViewById(R.id.contentRequirementsBtn);
		contentPress = (ImageView) findViewById(R.id.contentRequirementsImgPress);
		noviceBtn = (RelativeLayout) findViewById(R.id.noviceBtn);
		novicePress = (ImageView) findViewById(R.id.novicePress);
		otherBtn = (RelativeLayout) findViewById(R.id.OtherBtn);
		otherPress = (ImageView) findViewById(R.id.OtherImgPress);
		submitBtn = (ImageButton) findViewById(R.id.feedBackSubmit);
		feedBackBtn = (RelativeLayout) findViewById(R.id.feedBackBtn);
		contactEdt = (EditText) findViewById(R.id.contactInformationEdt);
		descriptionEdt = (EditText) findViewById(R.id.descriptionEdt);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);
		init();
		// Must follow init, because it sets listeners on the views init looks up.
		bindListeners();
	}
}
