/*
 * Handles a tap on a share target. It takes the title, link and image of the item now playing and
 * passes them, with the tapped position, to the share service. It then closes the share popup,
 * pauses the active player and switches the play buttons to the play image. Nothing happens when a
 * player that is present has an empty list.
 */
package com.obvivex.video.activity.lib;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.resources.DrawableResources;

/** 分享插件点击事件监听类 */
class ShareItemClickListener2 implements AdapterView.OnItemClickListener {
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	ShareItemClickListener2(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Either player may be null, but a non-null one must have items, since positionID indexes
		// its list below.
		if ((activity.episodePlayer == null || activity.episodePlayer.dataList
				.size() > 0)
				&& (activity.mvPlayer == null || activity.mvPlayer.dataList
						.size() > 0)) {

			String getTitle = "";
			String getUrl = "";
			String getImagrUrl = "";

			if (activity.episodePlayer != null) {
				getTitle = activity.episodePlayer.dataList
						.get(activity.episodePlayer.positionID).title;
				getUrl = activity.episodePlayer.dataList
						.get(activity.episodePlayer.positionID).url;
				getImagrUrl = activity.episodePlayer.dataList
						.get(activity.episodePlayer.positionID).image;
			}
			// When both players exist, the mv player's values overwrite the episode player's, and
			// the mv player shares webUrl rather than url.
			if (activity.mvPlayer != null) {
				getTitle = activity.mvPlayer.dataList
						.get(activity.mvPlayer.positionID).title;
				getUrl = activity.mvPlayer.dataList
						.get(activity.mvPlayer.positionID).webUrl;
				getImagrUrl = activity.mvPlayer.dataList
						.get(activity.mvPlayer.positionID).image;
			}

			// A RemoteException from the share call is printed and ignored, so the popup still
			// closes and playback still pauses.
			try {
				if (activity.shareEntities != null) {
					activity.shareEntities.getShareId(position, getTitle, getUrl,
							"yule", getImagrUrl);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			activity.sharePopupWindow.dismiss();

			if (activity.softwareFlag) {
				if (activity.vlc_videoview != null) {
					activity.vlc_videoview.pause();
				}
			} else {
				if (activity.mediaPlayerView != null) {
					activity.mediaPlayerView.pause();
				}
			}

			// At most one play overlay is made visible, chosen by which of playFeatureBtnImg and
			// playBtnImg is null, and only while mbPrepareingVideoFlag is set; if both exist,
			// neither branch runs.
			if (activity.playFeatureBtnImg == null
					&& activity.mbPrepareingVideoFlag) {
				activity.playPortraitButton
						.setBackgroundResource(DrawableResources.bofang1_normal);
				activity.landPlayIcon
						.setImageResource(DrawableResources.bofang1_normal);
				activity.playBtnImg.setVisibility(View.VISIBLE);
			} else if (activity.playBtnImg == null
					&& activity.mbPrepareingVideoFlag) {
				activity.playPortraitButton
						.setBackgroundResource(DrawableResources.bofang1_normal);
				activity.landPlayIcon
						.setImageResource(DrawableResources.bofang1_normal);
				activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
			}

			activity.resetTimer();
		}
	}
}
