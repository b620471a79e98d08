/*
 * Handles taps on the search entry screen. The search button checks the input and hands it to the
 * details screen, and the voice button opens the dictation dialog. The remaining buttons clear the
 * input, switch between the hot and history tabs, or wipe the stored history.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.iflytek.cloud.SpeechConstant;
import com.obvivex.video.R;
import com.obvivex.video.database.SearchHistoryDao;
import com.obvivex.video.util.AppUiUtil;

class HomeSearchClickListener implements OnClickListener{

	final HomeSearchActivity activity ;
	
	
	
	HomeSearchClickListener(HomeSearchActivity activity){
		
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.homeSearchBtn:
			// A label of 取消 closes the screen; any other label starts a search.
			if (activity.searchButton.getText().equals("取消")) {
				activity.finish();
			} else {
				activity.resultBuffer = new StringBuffer();
				
				activity.resultBuffer.append(activity.inputBox.getText().toString().trim());
				String searchText = activity.resultBuffer.toString().trim();
				// An input that is empty after trimming only shows a toast, and the screen stays
				// open.
				if (TextUtils.isEmpty(searchText)) {
					AppUiUtil.ToastTextShort("没有搜索内容");
				} else {

					// A non-empty query is passed under the extra "key" and saved to history, and
					// then this screen finishes.
					Intent mIntent = new Intent(activity,HomeSearchDetailsActivity.class);
					mIntent.putExtra("key", searchText);


					activity.startActivity(mIntent);

					activity.autoListView.setVisibility(View.GONE);
					
					
					SearchHistoryDao.getIntance(activity).addHistory(activity.inputBox.getText().toString().trim(), System.currentTimeMillis());
					
					activity.finish();
				}
			}
			break;
		case R.id.voiceSearch:
			activity.resultBuffer= new StringBuffer();
			activity.speechRecognizer.setParameter(SpeechConstant.DOMAIN, "iat");
			activity.speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			activity.speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
			activity.recognizerDialog.setListener(activity.dialogListener);
			activity.recognizerDialog.show();
			break;
			
		case R.id.clearSearchBtn:
			activity.inputBox.setText("");
			break;
		case R.id.homeHotSearch:
			
			
			// The clear-history row is visible only while the history tab (1) is showing.
			activity.historyClearLayout.setVisibility(View.GONE);
			activity.showTab(0);
			break;
		case R.id.homeHistorySearch:
			
			
			activity.historyClearLayout.setVisibility(View.VISIBLE);
			activity.showTab(1);
			break;
		case R.id.clearSearchHistoryBtn:
			SearchHistoryDao.getIntance(activity).clearAllData();
			// The history fragment reloads after the store is cleared, so its list shows the empty
			// state.
			activity.historySearchFragment.initData();
			break;
		}
	}

}
