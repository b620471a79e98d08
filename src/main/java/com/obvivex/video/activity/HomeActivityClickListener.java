/*
 * Handles taps on the home screen. Four tab buttons switch between tabs 0 to 3 and adjust the
 * header. The search, history and control buttons each log an analytics event and open another
 * activity. Which search screen opens depends on the current tab, and which control screen opens
 * depends on whether a DLNA device is stored in AppPreferences.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class HomeActivityClickListener implements OnClickListener{

	final HomeActivity homeActivity ;
	
	HomeActivityClickListener(HomeActivity homeActivity){
		
		this.homeActivity = homeActivity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rec_layout:
			// Tabs 0, 2 and 3 show the logo; only tab 1 swaps it for a title and hides the empty
			// text. Search views are shown on tabs 0 and 2 and hidden on 1 and 3.
			homeActivity.obvivexLogo.setVisibility(View.VISIBLE);
			homeActivity.titleText.setVisibility(View.GONE);
			homeActivity.switchTab(0);
			homeActivity.emptyText.setVisibility(View.VISIBLE);
			homeActivity.showSearchViews();
			break;
		case R.id.classification_layout:
			homeActivity.obvivexLogo.setVisibility(View.GONE);
			homeActivity.titleText.setVisibility(View.VISIBLE);
			homeActivity.titleText.setText(R.string.classification);
			homeActivity.hideSearchViews();
			homeActivity.switchTab(1);
			homeActivity.emptyText.setVisibility(View.GONE);
			break;
		case R.id.live_layout:
			homeActivity.showSearchViews();
			homeActivity.obvivexLogo.setVisibility(View.VISIBLE);
			homeActivity.titleText.setVisibility(View.GONE);
			homeActivity.switchTab(2);
			homeActivity.emptyText.setVisibility(View.VISIBLE);
			break;
		case R.id.setting_layout:
			homeActivity.obvivexLogo.setVisibility(View.VISIBLE);
			homeActivity.titleText.setVisibility(View.GONE);
			homeActivity.hideSearchViews();
			homeActivity.switchTab(3);
			homeActivity.emptyText.setVisibility(View.VISIBLE);
			break;
		case R.id.homeSearchBtnLayout:

			// Any tab other than 0 opens the live search screen; tab 0 opens the video search
			// screen.
			if(homeActivity.currentTab!=0){
				MobclickAgent.onEvent(homeActivity,"Search_Video_Onlive");
				Intent mIntent_VideoOnLive = new Intent(homeActivity,SearchVideoOnLiveActivity.class);
				homeActivity.startActivity(mIntent_VideoOnLive);
			}else {
				MobclickAgent.onEvent(homeActivity,"Search_Video");
				Intent mIntent = new Intent(homeActivity,HomeSearchActivity.class);
				homeActivity.startActivity(mIntent);
			}

			break;
		case R.id.homeHistoryBtn://历史播放
			MobclickAgent.onEvent(homeActivity,"History_Video");
			Intent mIntent = new Intent(homeActivity,HomeIevimgHistoryActivity.class);
			homeActivity.startActivity(mIntent);
			break;
		case R.id.homeDphdBtn://看客控制
			MobclickAgent.onEvent(homeActivity,"Obvivex_Control");
			// With no device stored, the setup screen opens with isRemoteFeiping set to "1";
			// otherwise the remote control screen opens directly.
			if(AppPreferences.dlnaDevice==null){
				Intent intent = new Intent(homeActivity,SetDphdActivity.class);
				intent.putExtra("isRemoteFeiping", "1");
				homeActivity.startActivity(intent);
			}else{
				Intent intent = new Intent(homeActivity,RemoteDlnaControlActivity.class);
				homeActivity.startActivity(intent);
				
			}
			break;
		}
	}

	
}
