/*
 * Routes taps on the search-details screen. The voice button sets up the recognizer and opens its
 * dialog, and the clear button empties the input. The search button either closes the screen or
 * runs a new search, and each category tab reloads results for its own key. Every search path
 * reads the input box afresh, trims it and calls the activity's data loader with refresh set to
 * true.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.iflytek.cloud.SpeechConstant;
import com.obvivex.video.R;
import com.obvivex.video.database.SearchHistoryDao;

class DetailsClickListener implements OnClickListener{
	
	final HomeSearchDetailsActivity activity;
	
	DetailsClickListener(HomeSearchDetailsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.voiceSearchDetails:
			// A fresh buffer keeps text from an earlier dictation out of the results that the
			// dialog listener will append.
			activity.resultBuffer = new StringBuffer();
			activity.speechRecognizer.setParameter(SpeechConstant.DOMAIN, "iat");
			activity.speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			activity.speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
			activity.recognizerDialog.setListener(activity.dialogListener);
			activity.recognizerDialog.show();
			break;
		case R.id.clearSearchDetailsBtn:
			activity.inputBox.setText("");
			break;
		case R.id.homeSearchDetailsBtn:
			// The button label decides the action: when it reads 取消 the tap closes the screen
			// instead of searching.
			if (activity.searchButton.getText().equals("取消")) {
				activity.finish();
			} else {
				activity.resultBuffer = new StringBuffer();
				// Resetting every tab colour first leaves only the highlighted tab blue; each tab
				// case below follows the same pattern.
				activity.resetTabColors();
				activity.allTab.setTextColor(Color.parseColor("#1786ff"));
				activity.dataLoader.loadSearchData(true,"all", activity.inputBox.getText().toString().trim());
				// The query is saved to history with the current time in milliseconds, after the
				// load has been started.
				SearchHistoryDao.getIntance(activity).addHistory(activity.inputBox.getText().toString().trim(), System.currentTimeMillis());
			}
			break;
		case R.id.homeSearchDetailsAll:
			activity.resetTabColors();
			activity.allTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"all", activity.inputBox.getText().toString().trim());
			break;
		case R.id.homeSearchDetailsMovie:
			activity.resetTabColors();
			activity.movieTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"film", activity.inputBox.getText().toString().trim());
			break;
		case R.id.homeSearchDetailsTvSeries:
			activity.resetTabColors();
			activity.tvSeriesTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"tv", activity.inputBox.getText().toString().trim());
			break;
		case R.id.homeSearchDetailsArts:
			activity.resetTabColors();
			activity.artsTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"arts", activity.inputBox.getText().toString().trim());
			break;
		case R.id.homeSearchDetailsAnimation:
			activity.resetTabColors();
			activity.animationTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"anime", activity.inputBox.getText().toString().trim());
			break;
		case R.id.homeSearchDetailsDocumentary:
			activity.resetTabColors();
			activity.documentaryTab.setTextColor(Color.parseColor("#1786ff"));
			activity.dataLoader.loadSearchData(true,"documentary", activity.inputBox.getText().toString().trim());
			break;
		}
		
	}

}
