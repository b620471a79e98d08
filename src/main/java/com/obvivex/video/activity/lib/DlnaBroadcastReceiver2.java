/*
 * Handles the DLNA manager's reply to the push button in VideoClickListener. An extra of "1" hands
 * the current item over to the device side. It sends the refresh-device broadcast carrying either
 * the MV list and index or the single video's type, tags and URL, then releases the players and
 * finishes the activity. An extra of "0" toggles the device-picker panel, starting a device search
 * when opening it and scheduling control hiding when closing it. An empty extra, or any value
 * other than "1" or "0", is ignored.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;

class DlnaBroadcastReceiver2 extends BroadcastReceiver {
	final VideoClickListener owner;
	
	DlnaBroadcastReceiver2(VideoClickListener videoClickListener) {
		owner = videoClickListener;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(DlnaManager.ACTION_NAME_)) {
			String isdlna = intent.getStringExtra("isdlnaDevice");
			if (!TextUtils.isEmpty(isdlna)) {
				if (isdlna.equals("1")) {
					// Clears the loading state and sets AppPreferences.onDestroy false before
					// leaving; the "0" branch sets it true while a search runs.
					owner.activity.setLoadingInit(false);
					AppPreferences.onDestroy=false;
					Intent refreshIntent = new Intent("com.syvorix.refreshdevice");

					// The two cases are told apart by "refresh4" versus "refresh2". MV playback
					// sends the whole list plus the current index under "url" as an int extra,
					// while other types send the video URL string and its tags.
					if (owner.activity.videoType != null && owner.activity.videoType.equals("mv")) {
						refreshIntent.putExtra("refresh", "refresh4");
						refreshIntent.putExtra("isonlive", "playFeature");
						refreshIntent.putExtra("videoType", "mv");
						refreshIntent.putExtra("list", owner.activity.mvPlayer.dataList);
						refreshIntent.putExtra("url", owner.activity.mvPlayer.positionID);
						refreshIntent.putExtra("uri", owner.activity.uri_Url);
					} else {
						refreshIntent.putExtra("refresh", "refresh2");
						refreshIntent.putExtra("isonlive", "playFeature");
						refreshIntent.putExtra("videoType", owner.activity.videoType);
						refreshIntent.putExtra("tags", owner.activity.videoTag);
						refreshIntent.putExtra("url", owner.activity.videoUrl);
						refreshIntent.putExtra("uri", owner.activity.uri_Url);
					}

					// The broadcast is sent before releasePlayers and finishActivity, so its
					// extras are read while the activity's fields are still set.
					owner.activity.sendBroadcast(refreshIntent);
					owner.activity.releasePlayers();
					AppManager.getAppManager().finishActivity(owner.activity);
				} else if (isdlna.equals("0")) {
					// The loading bar is shown and then hidden again at once if device names are
					// already known, so it stays visible only while that list is empty.
					owner.activity.playDeviceLoadingBar.setVisibility(View.VISIBLE);
					if(owner.activity.dlnaDeviceName.size()>0){
						owner.activity.playDeviceLoadingBar.setVisibility(View.GONE);
					}
					// isRemoteDevice true means the panel is about to open. Each branch flips the
					// flag, so successive "0" replies alternate between opening and closing the
					// panel. VideoTouchListener also forces it back to true when it hides the
					// landscape controls.
					if(owner.activity.isRemoteDevice){
						owner.activity.rightLayout.setVisibility(View.VISIBLE);
						AppPreferences.onDestroy=true;
						owner.activity.initSearchDlna(owner.activity.mHandler);
						owner.activity.playDeviceLayout.setVisibility(View.VISIBLE);
						owner.activity.resetTimer();
						owner.activity.isRemoteDevice=!owner.activity.isRemoteDevice?true:false;
					}else{
						owner.activity.playDeviceLayout.setVisibility(View.GONE);
						owner.activity.scheduleHideControls();
						owner.activity.isRemoteDevice=!owner.activity.isRemoteDevice?true:false;
					}
				}
			}
		}
	}
}
