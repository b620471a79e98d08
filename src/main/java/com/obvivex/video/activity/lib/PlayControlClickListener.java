/*
 * Dispatches clicks on playback control views by view id. The cancel views dismiss their popup
 * windows, back and share delegate to the activity, and every play view calls playVideo with the
 * same fixed arguments. Forward goes to the next recommended item when classId is "M" and to the
 * next episode otherwise.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

class PlayControlClickListener implements View.OnClickListener {

	final PlayVideoActivity activity;

	PlayControlClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.shareCancelText) {
			activity.sharePopupWindow.dismiss();
		} else if (id == ViewIds.playDownLoadCancel) {
			activity.downLoadPopupWindow.dismiss();
		} else if (id == ViewIds.playDownLoadCancel) {
			activity.downLoadPopupWindow.dismiss();
		} else if (id == ViewIds.playDownLoadMCancel) {
			activity.downLoadMPopupWindow.dismiss();
		} else if (id == ViewIds.videoBackBtn) {
			activity.finshPlayVideoBack();
		} else if (id == ViewIds.videoShareBtn) {
			activity.showShareWindow(ObvivexVideoActivity.videoDetailsLayout);
		} else if (id == ViewIds.playVideoBtnImg) {
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1); 
			// The play button image and the portrait play view also schedule the hide task;
			// playVideoLand only plays.
			activity.scheduleHideTask();
		} else if (id == ViewIds.playPortraitVideo) {
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1);
			activity.scheduleHideTask();
		} else if (id == ViewIds.video_forward) {
			if(activity.videoBaseInfo.classId.equals("M"))
			{
				activity.recommendLoader.getNextRecDataload();
			}
			else
			{
				// The next episode loads only when both durationVideo and currentPlayPosition
				// exceed 1000, so a forward tap at the very start of a clip does nothing.
				if(activity.durationVideo > 1000 && activity.currentPlayPosition > 1000)
				{
					activity.loadNextEpisodes();
				} 
			} 
		} else if (id == ViewIds.playVideoLand) { 
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1); 
		}
	} 
}
