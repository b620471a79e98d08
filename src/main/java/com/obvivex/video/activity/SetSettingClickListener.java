/*
 * Dispatches every click on the settings screen by view id. Toggle rows swap the visibility of
 * their paired on and off layouts and save the new state to preferences as "1" or "0". Other rows
 * open dialogs or screens, log an analytics event, check for an update, or exit the app.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.download.kanke.common.download.util.BroadcastSender;
import com.obvivex.video.GuideActivity;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class SetSettingClickListener implements View.OnClickListener {
	final SetSettingActivity activity;

	SetSettingClickListener(SetSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Ids not listed here match no case and are ignored.
		switch (v.getId()) {
		case R.id.setBackLayout:
			activity.finish();
			break;
		// Tapping the off row turns mobile data on: the on layout is shown and mobile_data becomes
		// "1".
		case R.id.rectanleMobileDataOffLayout:
			activity.mobileDataOffLayout.setVisibility(View.GONE);
			activity.mobileDataOnLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"mobile_data", "1");
			break;
		// Turning mobile data off also calls BroadcastSender.startSeriverwifiCut; the other
		// toggles only save a preference.
		case R.id.rectanleMobileDataOnLayout:
			activity.mobileDataOnLayout.setVisibility(View.GONE);
			activity.mobileDataOffLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"mobile_data", "0");
			BroadcastSender.startSeriverwifiCut(activity);
			break;
		// The cache path row opens checkUpdateDialog, lets a touch outside cancel it, and calls
		// refreshFlagColor after show.
		case R.id.setCachePathLayout:
			activity.checkUpdateDialog.setCanceledOnTouchOutside(true);
			activity.checkUpdateDialog.show();
			activity.checkUpdateDialog.refreshFlagColor();
			break;
		// The definition row opens versionCheckDialog, which can also be cancelled by a touch
		// outside it.
		case R.id.setDefinitionLayout:
			activity.versionCheckDialog.setCanceledOnTouchOutside(true);
			activity.versionCheckDialog.show();
			break;
		case R.id.rectanleContentPushOffLayout:
			activity.contentPushOffLayout.setVisibility(View.GONE);
			activity.contentPushOnLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"content_push", "1");
			break;
		case R.id.rectanleContentPushOnLayout:
			activity.contentPushOnLayout.setVisibility(View.GONE);
			activity.contentPushOffLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"content_push", "0");
			break;
		// The voice toggles store "1" for on and "0" for off under the voice key.
		case R.id.rectanleOffLayout:
			activity.voiceOnLayout.setVisibility(View.VISIBLE);
			activity.voiceOffLayout.setVisibility(View.GONE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"voice", "1");
			break;
		case R.id.rectanleOnLayout:
			activity.voiceOnLayout.setVisibility(View.GONE);
			activity.voiceOffLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(),"voice", "0");
			break;
		// Playback state goes through setSoftSharedPreferences with only a value: "1" when the on
		// layout is shown and "0" when it is hidden.
		case R.id.setPlayrectanleOffLayout:
			activity.playOffLayout.setVisibility(View.GONE);
			activity.playOnLayout.setVisibility(View.VISIBLE);
			AppPreferences.setSoftSharedPreferences(ObvivexTVApp.getContext(),"1");
			break;
		case R.id.setPlayrectanleOnLayout:
			activity.playOffLayout.setVisibility(View.VISIBLE);
			activity.playOnLayout.setVisibility(View.GONE);
			AppPreferences.setSoftSharedPreferences(ObvivexTVApp.getContext(),"0");
			break;
		// The feedback, help and about rows log Set_FeedBack, Set_Help and Set_About to
		// MobclickAgent before starting their screens, and the settings screen stays open.
		case R.id.setFeedBackLayout:
			MobclickAgent.onEvent(activity,"Set_FeedBack");
			Intent intentFeedBack = new Intent(activity, FeedBackActivity.class);
			activity.startActivity(intentFeedBack);
			break;
		case R.id.setVersionUpdateLayout:
			activity.checkVersion(true);
			break;
		case R.id.setHelpLayout:
			MobclickAgent.onEvent(activity,"Set_Help");
			Intent intent = new Intent(activity, GuideActivity.class);
			// GuideActivity is reused for help, marked by the extra help set to 1.
			intent.putExtra("help", 1);
			activity.startActivity(intent);
			break;
		case R.id.setAboutLayout:
			MobclickAgent.onEvent(activity,"Set_About");
			Intent intentAbout = new Intent(activity, SetAboutActivity.class);
			activity.startActivity(intentAbout);
			break;
		case R.id.setExitBtn:
			// The exit button passes the activity to AppManager.AppExit.
			AppManager.getAppManager().AppExit(activity);
			break;
		}
	}
}
