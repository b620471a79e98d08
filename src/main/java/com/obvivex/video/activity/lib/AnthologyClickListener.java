/*
 * Routes clicks on the landscape player's side buttons to the PlayVideoActivity that owns them,
 * reading and writing that activity's fields directly. The push button broadcasts a device refresh
 * request and then has the activity register its receiver. The anthology and recommend buttons
 * each open or close a right-side panel. Opening one panel hides the other panels' layouts, slides
 * the right layout in, and marks the anthology, recommend, setting and source flags closed except
 * its own. Closing a panel hides every panel layout and schedules the controls' hide task.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.UiUtils;

class AnthologyClickListener implements View.OnClickListener {

	final PlayVideoActivity activity;

	AnthologyClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.videoPlayPushBtn) {
			// The action string and the refresh=isDlnaDevice extra are sent first, and only then
			// is registerdlnaBoradcastReceiver called.
			Intent intent = new Intent("com.syvorix.refreshdevice");
			intent.putExtra("refresh", "isDlnaDevice");
			activity.sendBroadcast(intent);
			activity.registerdlnaBoradcastReceiver();
		} else if (id ==  ViewIds.videoPlayAnthologyBtn) { 
			// anthologyPanelClosed being true means the panel is shut, so this branch opens it.
			if (activity.anthologyPanelClosed) {
				activity.resetTimer();
				activity.clearBtnColor();
				
				activity.playDeviceLayout.setVisibility(View.GONE);
				activity.isRemoteDevice = true;
	
				// The listener is attached before startAnimation so that it is already in place
				// when the slide-in begins.
				activity.rightAnim.setAnimationListener(activity.topAnimationListener);
				
				activity.seriesLandLayout.setVisibility(View.VISIBLE);
				activity.rightLayout.setVisibility(View.VISIBLE);
				activity.rightLayout.startAnimation(activity.rightAnim);
				
				activity.recGridLayout.setVisibility(View.GONE);
				activity.videoPlaySettingLayout.setVisibility(View.GONE);
				activity.recGridView.setVisibility(View.GONE);
	
				activity.settingSourceLayout.setVisibility(View.GONE);
				activity.playVideoSetSourceListView.setVisibility(View.GONE);
				// The flag is always true in this branch, so the ternary always sets it to false,
				// which marks the panel open.
				activity.anthologyPanelClosed = activity.anthologyPanelClosed ? false : true;
				
				// Forcing the other flags to true means the next tap on any of those buttons takes
				// its open branch, even if that panel was showing before.
				activity.recommendPanelClosed = true;
				activity.settingPanelClosed = true;
				activity.sourcePanelClosed = true;
			} else {
				activity.clearBtnColor();
				activity.seriesLandLayout.setVisibility(View.GONE);
				activity.settingSourceLayout.setVisibility(View.GONE);
				activity.recGridLayout.setVisibility(View.GONE);
				activity.videoPlaySettingLayout.setVisibility(View.GONE);
				activity.recGridView.setVisibility(View.GONE);
				activity.playVideoSetSourceListView.setVisibility(View.GONE);
				// The close path schedules the hide task, while the open path calls resetTimer
				// before showing the panel.
				activity.scheduleHideTask();
				activity.anthologyPanelClosed = activity.anthologyPanelClosed ? false : true;
			}
			activity.resetTimer();
		} else if (id == ViewIds.videoPlayRecBtn) {
			// Without loaded recommendation data, only a short toast appears; no layout or panel
			// flag changes.
			if (!activity.recommendLoader.getRecDataload()) {
				UiUtils.ToastTextShort(activity, activity.toast, "没有推荐数据");
			} else {
				if (activity.recommendPanelClosed) {
					activity.clearBtnColor();
					activity.resetTimer();
					activity.playDeviceLayout.setVisibility(View.GONE);  
					activity.isRemoteDevice = true;
	
					activity.settingSourceLayout.setVisibility(View.GONE);
					activity.playVideoSetSourceListView.setVisibility(View.GONE);
	
					activity.seriesLandLayout.setVisibility(View.GONE);
					activity.videoPlaySettingLayout.setVisibility(View.GONE);
	
					activity.recGridLayout.setVisibility(View.VISIBLE);
	
					activity.rightAnim.setAnimationListener(activity.topAnimationListener);
					activity.recGridView.setVisibility(View.VISIBLE);
					activity.rightLayout.setVisibility(View.VISIBLE);
					activity.rightLayout.startAnimation(activity.rightAnim);
	
					// The flag is true here, so it becomes false and the recommend panel counts as
					// open.
					activity.recommendPanelClosed = activity.recommendPanelClosed ? false : true;
					
					activity.anthologyPanelClosed = true;
					activity.settingPanelClosed = true;
					activity.sourcePanelClosed = true;
				} else {
					activity.clearBtnColor();
					activity.settingSourceLayout.setVisibility(View.GONE);
					activity.playVideoSetSourceListView.setVisibility(View.GONE);
					activity.seriesLandLayout.setVisibility(View.GONE);
					activity.recGridLayout.setVisibility(View.GONE);
					activity.videoPlaySettingLayout.setVisibility(View.GONE);
					activity.recGridView.setVisibility(View.GONE); 
					// The flag is false in this branch, so it flips back to true before the hide
					// task is scheduled.
					activity.recommendPanelClosed = activity.recommendPanelClosed ? false : true;
					activity.scheduleHideTask();
				}
			}
		}
	} 
}
