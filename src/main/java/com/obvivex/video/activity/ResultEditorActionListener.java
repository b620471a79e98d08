/*
 * Handles the search key in the result screen's input. It cleans the typed text, toasts it, starts
 * a ChannelSearcher with it and finishes the activity 500 ms later through ResultFinishRunnable.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obvivex.video.common.ChannelSearcher;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class ResultEditorActionListener implements TextView.OnEditorActionListener {
	final SearchVideoOnLiveResultProgrameActivity activity;
	ResultEditorActionListener(SearchVideoOnLiveResultProgrameActivity activity) {this.activity = activity;}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// 3 is EditorInfo.IME_ACTION_SEARCH; other actions are ignored.
		if (actionId == 3) {
			activity. searchKeyword = activity. searchInput.getText().toString().trim();
			activity. searchKeyword = ClickUtil.trimBlank(activity. searchKeyword);
			activity. searchKeyword = ClickUtil.filter(activity. searchKeyword);
			AppUiUtil.ToastTextShort(activity. searchKeyword);
			if(!ClickUtil.isEmpty(activity. searchKeyword)){
				new ChannelSearcher(activity.context, activity. searchKeyword);
				// 延迟500毫秒关闭。
				Handler mHandler = new Handler();
				mHandler.postDelayed(new ResultFinishRunnable(this),500);
			}
		}
		// Returning false leaves the action unconsumed, so the system still applies its default
		// handling.
		return false;
	}
}
