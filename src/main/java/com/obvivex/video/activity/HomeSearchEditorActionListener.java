/*
 * Runs the same search as the search button when the keyboard's search action fires. A non-empty
 * trimmed query opens the details screen under "key" and is saved to history, and then this screen
 * finishes.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.obvivex.video.database.SearchHistoryDao;
import com.obvivex.video.util.AppUiUtil;

class HomeSearchEditorActionListener implements OnEditorActionListener{

	final HomeSearchActivity activity ;
	
	
	HomeSearchEditorActionListener(HomeSearchActivity activity){
		
		this.activity = activity;
	}
	
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.resultBuffer = new StringBuffer();

			activity.resultBuffer.append(activity.inputBox.getText().toString().trim());
			String searchText = activity.resultBuffer.toString().trim();	
			if (TextUtils.isEmpty(searchText)) {
				AppUiUtil.ToastTextShort("没有搜索内容");
				// Returning false on empty input leaves the action unhandled, so the toast is the
				// only effect; every other case returns true, including actions that are not
				// search.
				return false;
			} else {
				Intent mIntent = new Intent(activity,HomeSearchDetailsActivity.class);
				mIntent.putExtra("key", searchText);
				activity.startActivity(mIntent);
				activity.autoListView.setVisibility(View.GONE);
				SearchHistoryDao.getIntance(activity).addHistory(activity.inputBox.getText().toString().trim(), System.currentTimeMillis());
				activity.finish();
			}
		}
		return true;
	}

	
}
