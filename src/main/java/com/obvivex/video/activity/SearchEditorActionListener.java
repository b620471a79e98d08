/*
 * Starts a channel search from SearchVideoOnLiveActivity's input when the keyboard sends an
 * action. The text is trimmed, cleaned with ClickUtil and toasted, and if it is not empty it is
 * searched through doTask0.
 */
package com.obvivex.video.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchVideoOnLiveActivity activity;

	SearchEditorActionListener(SearchVideoOnLiveActivity activity) {this.activity = activity;}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Send, search, go, next and done all count as submit; any other action id is ignored.
		if(actionId == EditorInfo.IME_ACTION_SEND ||actionId == EditorInfo.IME_ACTION_SEARCH ||actionId == EditorInfo.IME_ACTION_GO ||  actionId == EditorInfo.IME_ACTION_NEXT||  actionId == EditorInfo.IME_ACTION_DONE){
			activity. keyword = activity. inputEdit.getText().toString().trim();
			activity. keyword = ClickUtil.trimBlank(activity. keyword);
			activity. keyword = ClickUtil.filter(activity. keyword);
			AppUiUtil.ToastTextShort(activity. keyword);
			if(!ClickUtil.isEmpty(activity. keyword)){
				activity. doTask0();
            }

		}
		// Returning false leaves the action unconsumed, so default handling still runs.
		return false;
	}

}
