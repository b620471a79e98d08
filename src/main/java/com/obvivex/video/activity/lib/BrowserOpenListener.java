/*
 * Opens the current video's link in an external viewer when the user clicks, then pauses local
 * playback. The link comes from the activity's linkUrl, and softwareFlag picks the active player.
 * The play icons and the timer are reset so the screen shows a paused state when the user returns.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class BrowserOpenListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    BrowserOpenListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty or null link means loading has not finished, so only a waiting toast is shown.
        if (!TextUtils.isEmpty(activity.linkUrl)) {
            Intent intent = null;
            try {
                final String url = activity.linkUrl;
                // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
                // and the catch shows a toast asking the user to install a browser; the pause
                // below still runs.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                UiUtils.ToastTextShort(activity,activity.toast, "没有浏览器，请安装!");
            }
            // softwareFlag true means the Vitamio view is the active player; otherwise the
            // MediaPlayerView is.
            if ((activity.softwareFlag)) {
                if ((null != activity.vlc_videoview)) {
                    activity.vlc_videoview.pause();
                }
            } else {
                if (null != activity.mediaPlayerView) {
                    activity.mediaPlayerView.pause();
                }
            }
            // Whichever of the two play overlays exists is shown with the play images; if both
            // exist, neither branch runs, and nothing changes unless mbPrepareingVideoFlag is set.
            if ((null == activity.playFeatureBtnImg) && activity.mbPrepareingVideoFlag) {
                activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
                activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
                activity.playBtnImg.setVisibility(View.VISIBLE);
            } else if ((null == activity.playBtnImg) && activity.mbPrepareingVideoFlag) {
                activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
                activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
                activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
            }
            activity.resetTimer();
        } else {
            UiUtils.ToastTextShort(activity, activity.toast, "正在加载，请等待...");

        }
    }

}
