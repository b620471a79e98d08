/*
 * Handles a click on the link text. When the current item's web address is known, it opens the
 * address with an ACTION_VIEW intent, pauses the active player and, while a video is being
 * prepared, shows the play icon on whichever play button exists. While links is still empty, it
 * only shows a please-wait toast.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class OpenInBrowserHandler implements View.OnClickListener {
    final MvPlaylistController mvPlayListController;

    OpenInBrowserHandler(MvPlaylistController mvPlayListController) {
        this.mvPlayListController = mvPlayListController;
    }

    public void onClick(View view) {
        if (!TextUtils.isEmpty(mvPlayListController.links)) {
            try {
                // startActivity throws when no app can handle the URI; that exception is turned
                // into a toast asking the user to install a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(mvPlayListController.links));
                mvPlayListController.activity.startActivity(intent);
            } catch (Exception e) {
                UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "没有浏览器，请安装!");
            }

            // The player is paused whether or not the browser opened.
            if(mvPlayListController.activity.softwareFlag){
                if (mvPlayListController.activity.vlc_videoview != null ) {
                    mvPlayListController.activity.vlc_videoview.pause();
                }
            }else{
                if (mvPlayListController.activity.mediaPlayerView != null) {
                    mvPlayListController.activity.mediaPlayerView.pause();
                }
            }

            // Both branches need mbPrepareingVideoFlag; each shows the play icon and makes visible
            // the one play button that is not null.
            if (mvPlayListController.activity.playFeatureBtnImg == null && mvPlayListController.activity.mbPrepareingVideoFlag) {
                mvPlayListController.activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
                mvPlayListController.activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
                mvPlayListController.activity.playBtnImg.setVisibility(View.VISIBLE);
            } else if (mvPlayListController.activity.playBtnImg == null && mvPlayListController.activity.mbPrepareingVideoFlag) {
                mvPlayListController.activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
                mvPlayListController.activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
                mvPlayListController.activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
            }

        } else {
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "正在加载，请等待...");
        }

    }
}
