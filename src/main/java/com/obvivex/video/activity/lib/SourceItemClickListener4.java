/*
 * Switches the playback source when a row in the source list is tapped. The row's source value
 * comes from the episode player if present, otherwise from the mv player. Tapping the source
 * already selected only shows a toast. Otherwise it selects the row, derives the stream address,
 * saves the current position, reloads the video and slides the source panel away.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

/** 切换播放源点击事件监听类 */
class SourceItemClickListener4 implements AdapterView.OnItemClickListener{
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	SourceItemClickListener4(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The adapter's selection is compared with the high field of the tapped row's resource
		// info, so the selection is keyed by that value, not by position.
		if (activity.videoDefualtSourceAdapter.getSelectItem().equals(
				activity.episodePlayer != null ? activity.episodePlayer.mPlayUrlOld.videoResourceInfos
						.get(position).high : activity.mvPlayer.mPlayUrlOld.videoResourceInfos
						.get(position).high)) {
			
			UiUtils.ToastTextShort(activity, activity.toast, "该源正在播放");
		} else {
			activity.videoDefualtSourceAdapter.setSelectItem(activity.episodePlayer != null ? activity.episodePlayer.mPlayUrlOld.videoResourceInfos
							.get(position).high : activity.mvPlayer.mPlayUrlOld.videoResourceInfos
							.get(position).high);
			VideoPlayUrl mVideoPlayUrl = VideoUtil
					.setPlayUrl(activity.episodePlayer != null ? activity.episodePlayer.mPlayUrlOld
							: activity.mvPlayer.mPlayUrlOld);
			// Address lists are tried in a fixed order: iphone, link, links list, client url. The
			// first non-empty list is indexed by the tapped position, and for the links list the
			// first entry of that position's sub-list is used. If all are empty, uri_Url keeps its
			// old value.
			if (!mVideoPlayUrl.getmIphone().isEmpty()) {
				activity.uri_Url = mVideoPlayUrl.getmIphone().get(position);
			} else if (!mVideoPlayUrl.getmLink().isEmpty()) {
				activity.uri_Url = mVideoPlayUrl.getmLink().get(position);
			} else if (!mVideoPlayUrl.getmLinksList().isEmpty()) {
				activity.uri_Url = (String) ((ArrayList) mVideoPlayUrl.getmLinksList().get(
						position)).get(0);
			} else if (!mVideoPlayUrl.getmClientUrl().isEmpty()) {
				activity.uri_Url = mVideoPlayUrl.getmClientUrl().get(
						position);
			}

			// The current position is saved in mlSeekToTime before the software player is released
			// and loading restarts.
			if (activity.softwareFlag) {
				activity.mlSeekToTime = activity.vlc_videoview
						.getCurrentPosition();
			} else {
				activity.mlSeekToTime = activity.mediaPlayerView
						.getCurrentPosition();
			}
			activity.mbPrepareingVideo = false;
			if (activity.softwareFlag) {
				if (activity.vlc_videoview != null) {
					activity.vlc_videoview.release(true);
				}
			}
			activity.startLoadingVideo(activity.mHandler);
			activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
			activity.rightLayout.startAnimation(activity.rightHiddenAnim);
			activity.isSeeking = false;
		}
	}
}
