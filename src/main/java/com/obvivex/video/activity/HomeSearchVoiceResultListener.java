/*
 * Collects dictation results into the activity's buffer. On the final result it opens the details
 * screen with the text, finishes the entry screen and saves the text to history.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.database.SearchHistoryDao;
import com.obvivex.video.parser.SpeechResultParser;
import com.obvivex.video.util.AppUiUtil;

class HomeSearchVoiceResultListener implements RecognizerDialogListener{
	final HomeSearchActivity activity;
	
	
	HomeSearchVoiceResultListener(HomeSearchActivity activity){
		this.activity = activity;
	}
	

	@Override
	public void onError(SpeechError error) {
		
	}

	@Override
	public void onResult(RecognizerResult result, boolean isLast) {
		StringBuffer buffer = new StringBuffer();
		String text = SpeechResultParser.parseIatResult(result.getResultString());


		// Partial results arrive in several calls; the voice button resets the buffer before the
		// dialog opens, so only this session's text builds up.
		activity.resultBuffer.append(text);

		if (isLast) {
			// Drops the last character of the recognized text
			String trimmedText = activity.resultBuffer.toString().trim();
			String searchText = trimmedText.isEmpty() ? trimmedText : trimmedText.substring(0,trimmedText.length() - 1);

			// Example: "drama." becomes "drama"; an empty or one-character result ends with only
			// the toast.
			if (TextUtils.isEmpty(searchText)) {
				AppUiUtil.ToastTextShort("没有搜索内容");
			} else {
				Intent mIntent = new Intent(activity,HomeSearchDetailsActivity.class);
				mIntent.putExtra("key", searchText);
				activity.startActivity(mIntent);
				activity.finish();
				SearchHistoryDao.getIntance(activity).addHistory(searchText, System.currentTimeMillis());
			}

		}

	}

}
