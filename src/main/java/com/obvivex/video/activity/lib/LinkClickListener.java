/*
 * Opens the playlist's current link in a browser on tap, then pauses whichever player softwareFlag
 * selects and shows a play button. An empty link only shows a waiting toast.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class LinkClickListener implements View.OnClickListener {
	final VideoPlaylist playlist;

	LinkClickListener(VideoPlaylist lrcPlayActivity) {
		playlist = lrcPlayActivity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(playlist.links)) {
			try {
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(playlist.links));
				playlist.activity.startActivity(browse);
			} catch (Exception e) {
				// When no activity can view the URI, the exception is caught and a toast is shown,
				// but the player is still paused below.
				UiUtils.ToastTextShort(playlist.activity, playlist.toast, "没有浏览器，请安装!");
			}
			if (playlist.activity.softwareFlag) {
				if (playlist.activity.vlc_videoview != null) {
					playlist.activity.vlc_videoview.pause();
				}
			} else {
				if (playlist.activity.mediaPlayerView != null)
					playlist.activity.mediaPlayerView.pause();
			}

			// Only one button is shown, the one whose counterpart is null, and only while
			// mbPrepareingVideoFlag is set. If both buttons exist or the flag is clear, no button
			// changes.
			if (playlist.activity.playFeatureBtnImg == null && playlist.activity.mbPrepareingVideoFlag) {
				playlist.activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
				playlist.activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
				playlist.activity.playBtnImg.setVisibility(View.VISIBLE);
			} else if (playlist.activity.playBtnImg == null && playlist.activity.mbPrepareingVideoFlag) {
				playlist.activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
				playlist.activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
				playlist.activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
			}
		} else {
			UiUtils.ToastTextShort(playlist.activity, playlist.toast, "正在加载，请等待...");
		}
	}
}
