/*
 * Collects recognizer dialog results on the result screen. On the last result, it turns the
 * collected text into a channel search and closes the screen 500 ms later through
 * FinishDelayRunnable. Errors are ignored.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.common.ChannelSearcher;
import com.obvivex.video.parser.SpeechResultParser;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class ResultVoiceResultListener implements RecognizerDialogListener {
	final SearchVideoOnLiveResultProgrameActivity activity;
	ResultVoiceResultListener(SearchVideoOnLiveResultProgrameActivity activity) {this.activity = activity;}
	
	@Override
	public void onError(SpeechError arg0) {}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		StringBuffer voiceSb = new StringBuffer();
		String txt = SpeechResultParser.parseIatResult(results.getResultString());
		// Each partial result is appended to the activity's shared voiceBuffer; this method never
		// clears it.
		activity. voiceBuffer.append(txt);
		if (isLast) {
			String voiceString = activity. voiceBuffer.toString().trim();
			// Drops the last character of the trimmed string. For example, "abc." of
			// length 4 gives "abc".
			voiceString = voiceString.substring(0, Math.max(0, voiceString.length() - 1));
			// Text left empty after the cut, such as a single recognized character, gives a toast
			// and no search.
			if (TextUtils.isEmpty(voiceString)) {
				AppUiUtil.ToastTextShort("没有搜索内容");
			} else {
				voiceString = ClickUtil.trimBlank(voiceString);
				voiceString = ClickUtil.filter(voiceString);
				AppUiUtil.ToastTextShort(voiceString);
				// trimBlank and filter can empty the text; in that case no search starts and the
				// screen stays open.
				if(!ClickUtil.isEmpty(voiceString)){
					new ChannelSearcher(activity.context, voiceString);
					// 延迟500毫秒关闭。
					Handler mHandler = new Handler();
					mHandler.postDelayed(new FinishDelayRunnable(this),500);
				}
			}
		}
	}
}
