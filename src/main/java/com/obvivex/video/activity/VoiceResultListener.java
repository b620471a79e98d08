/*
 * Collects recognizer dialog results for SearchVideoOnLiveActivity. Once the last result arrives,
 * it starts a ChannelSearcher with the cleaned text. Unlike the result screen's listener, it does
 * not close the activity. Errors are ignored.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.common.ChannelSearcher;
import com.obvivex.video.parser.SpeechResultParser;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class VoiceResultListener implements RecognizerDialogListener {
	final SearchVideoOnLiveActivity activity;
	VoiceResultListener(SearchVideoOnLiveActivity activity) {this.activity = activity;}
	
	@Override
	public void onError(SpeechError arg0) {}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		StringBuffer voiceSb = new StringBuffer();
		String txt = SpeechResultParser.parseIatResult(results.getResultString());
		// Partial results accumulate in the activity's shared buffer, which this method never
		// clears.
		activity. buffer.append(txt);
		if (isLast) {
			 String voiceString = activity. buffer.toString().trim();
			 // Cuts off the last character of the trimmed text, if any. For example, "abc."
			 // of length 4 gives "abc".
			 voiceString = voiceString.isEmpty() ? voiceString : voiceString.substring(0, voiceString.length() - 1);
			// Text left empty after the cut shows a toast, while text emptied by trimBlank or
			// filter is dropped silently.
			if (TextUtils.isEmpty(voiceString)) {
				AppUiUtil.ToastTextShort("没有搜索内容");
			} else {
				voiceString = ClickUtil.trimBlank(voiceString);
				voiceString = ClickUtil.filter(voiceString);
				AppUiUtil.ToastTextShort(voiceString);
				if(!ClickUtil.isEmpty(voiceString)){
					new ChannelSearcher(activity.context, voiceString);
				}
			}
		}
	}
}
