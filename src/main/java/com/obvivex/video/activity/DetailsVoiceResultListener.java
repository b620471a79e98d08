/*
 * Collects dictation results into the activity's shared buffer. On the final result it runs an
 * all-category search on the text and updates the input box, the tab highlight and the history.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.database.SearchHistoryDao;
import com.obvivex.video.parser.SpeechResultParser;
import com.obvivex.video.util.AppUiUtil;

class DetailsVoiceResultListener implements RecognizerDialogListener{
	final HomeSearchDetailsActivity activity ;
	
	DetailsVoiceResultListener(HomeSearchDetailsActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onError(SpeechError error) {
	}

	@Override
	public void onResult(RecognizerResult result, boolean isLast) {
		String text = SpeechResultParser.parseIatResult(result.getResultString());
		// Results come in several calls, so each one is appended to the buffer that was reset when
		// the dialog opened.
		activity.resultBuffer.append(text);
		if (isLast) {
			// Drops the last character of the recognized text
			String searchText = activity.resultBuffer.toString().trim();
			searchText = searchText.isEmpty() ? searchText : searchText.substring(0, searchText.length() - 1);
			// Example: " news. " trims to "news." and becomes "news"; a one-character result
			// becomes empty and only the toast shows.
			if (TextUtils.isEmpty(searchText)) {
				AppUiUtil.ToastTextShort("没有搜索内容");
			} else {
				// The box is filled first because the load call reads its query back from the box.
				activity.inputBox.setText(searchText);
				activity.dataLoader.loadSearchData(true, "all", activity.inputBox.getText().toString().trim());
				activity.resetTabColors();
				activity.allTab.setTextColor(Color.parseColor("#1786ff"));
				SearchHistoryDao.getIntance(activity).addHistory(searchText, System.currentTimeMillis());
			}
		}
	}

}
