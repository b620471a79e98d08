/*
 * Runs an all-category search from the keyboard's search action, resets the tab highlight and
 * saves the trimmed input to history.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.obvivex.video.database.SearchHistoryDao;

class DetailsEditorActionListener implements OnEditorActionListener{
	
	final HomeSearchDetailsActivity activity;
	
	DetailsEditorActionListener(HomeSearchDetailsActivity activity){
		this.activity = activity;
	}
	
	

	@Override
	public boolean onEditorAction(TextView view, int id, KeyEvent event) {
		if(id == EditorInfo.IME_ACTION_SEARCH){
			activity.resultBuffer = new StringBuffer();
			activity.resetTabColors();
			activity.allTab.setTextColor(Color.parseColor("#1786ff"));
			// No emptiness check is made, so an empty input still starts a load and is saved to
			// history.
			activity.dataLoader.loadSearchData(true,"all", activity.inputBox.getText().toString().trim());
			SearchHistoryDao.getIntance(activity).addHistory(activity.inputBox.getText().toString().trim(), System.currentTimeMillis());
		}
		// Returning true for every action, search or not, marks each editor action as handled.
		return true;
	}

}
