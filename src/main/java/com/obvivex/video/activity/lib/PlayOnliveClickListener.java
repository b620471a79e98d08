/*
 * Single click handler for the live player's buttons, chosen by view ID. Refresh reloads the
 * stream, two buttons send "recommend" or "collect" actions, and previous and next relaunch this
 * activity on the adjacent channel. Other buttons toggle the volume, setting and hot panels,
 * calling resetControlsTimer when a panel opens and scheduleControlsHide when it closes, or start
 * videoPush.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 按钮的监听器
 *
 */
class PlayOnliveClickListener implements View.OnClickListener {
    final PlayOnliveVideoActivity activity;
    PlayOnliveClickListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.videoOnliveRefreshBtn) {
            UiUtils.ToastTextShort(activity, activity.toast, "正在刷新。。。");
            activity.loadOnlive();
        } else if (id == R.id.videoPlayCollectionBtn) {
            VideoDetailInfo videoInfo = activity.videoDetailInfo;
            if (videoInfo == null) {
                activity.showToast(activity, "没有数据");
            } else {
                // When no helper exists yet, one is created from the current video info and kept
                // for later clicks. The "New" callback runs the same UI update as the other one.
                if (activity.videoActionHelper != null) {
                    // The parameters are the video's id and classId, two empty strings, then "0"
                    // and "0".
                    activity.videoActionHelper.addBehavioral(activity.videoActionHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "recommend", new ClickRecommendSuccess(this));
                } else {
                    activity.videoActionHelper = new VideoActionHelper(activity, videoInfo);
                    activity.videoActionHelper.addBehavioral(activity.videoActionHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "recommend", new ClickRecommendNewSuccess(this));
                }
            }

        } else if (id == R.id.videoPlayRecommendBtn) {
            VideoDetailInfo videoInfo = activity.videoDetailInfo;
            if (videoInfo == null) {
                activity.showToast(activity, "没有数据");
                // Without video info, nothing is sent and no helper is created.
                return;
            }

            if (activity.videoActionHelper != null) {
                activity.videoActionHelper.addBehavioral(activity.videoActionHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "collect", new ClickCollectSuccess(this));
            } else {
                activity.videoActionHelper = new VideoActionHelper(activity, videoInfo);
                activity.videoActionHelper.addBehavioral(activity.videoActionHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "collect", new ClickCollectNewSuccess(this));
            }
        } else if (id == R.id.videoLandOnliveVol) {
            if (activity.volumeHidden) {
                activity.landVolLayout.setVisibility(View.VISIBLE);
                activity.resetControlsTimer();
                activity.volumeHidden = !activity.volumeHidden;
            } else {
                activity.landVolLayout.setVisibility(View.GONE);
                activity.volumeHidden = !activity.volumeHidden;
                activity.scheduleControlsHide();
            }

        } else if (id == R.id.videoOnliveBackward) {

            activity.isNextOnlive = false;

            // The index is read before the null check, so findCurrentChannelIndex is called even
            // when liveChannels is null.
            int cur = activity.findCurrentChannelIndex();

            if (activity.liveChannels == null) {
                activity.showToast(activity, "获取频道失败");
                return;
            }

            // Wraps backward; with 5 channels, index 0 goes to 4 and index 3 goes to 2.
            cur = cur == 0 ? activity.liveChannels.size() - 1 : cur - 1;

            // Playback is stopped and playStarted is cleared before a new activity starts with the
            // chosen channel ID, the same info type and childID "1".
            AppPreferences.onDestroy = false;

            activity.setLoadingInit();
            activity.stop();
            activity.playStarted = false;

            Intent intent = new Intent(activity, PlayOnliveVideoActivity.class);
            intent.putExtra("childChannelID", activity.liveChannels.get(cur).channelId);

            intent.putExtra("onliveinfotype", activity.onliveInfoType);
            intent.putExtra("childID", "1");
            activity.startActivity(intent);

        } else if (id == R.id.videoOnliveForward) {

            activity.isNextOnlive = false;

            int cur = activity.findCurrentChannelIndex();

            if (activity.liveChannels == null) {
                activity.showToast(activity, "获取频道失败");
                return;
            }

            // Wraps forward; with 5 channels, index 4 goes to 0 and index 1 goes to 2.
            cur = cur == activity.liveChannels.size() - 1 ? 0 : cur + 1;

            AppPreferences.onDestroy = false;
            activity.setLoadingInit();
            activity.stop();
            activity.playStarted = false;
            Intent intent = new Intent(activity, PlayOnliveVideoActivity.class);
            intent.putExtra("childChannelID", activity.liveChannels.get(cur).channelId);

            intent.putExtra("onliveinfotype", activity.onliveInfoType);
            intent.putExtra("childID", "1");
            activity.startActivity(intent);
        }
        else if (id == R.id.videoLandOnliveSetting) {
            // Opening settings hides the left and right layouts, shows the settings layout and
            // animates the right layout. hotHidden is set to true so the next hot click opens the
            // hot list.
            if (activity.settingHidden == true) {
                activity.rightAnim.setAnimationListener(activity.topAnimationListener);
                activity.rightLayout.setVisibility(View.GONE);
                activity.leftLayout.setVisibility(View.GONE);
                activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);
                activity.rightLayout.startAnimation(activity.rightAnim);
                activity.settingHidden = false;
                activity.hotHidden = true;
                activity.menuShowing = true;

                activity.resetControlsTimer();
            } else {
                activity.videoPlaySettingLayout.setVisibility(View.GONE);
                activity.settingHidden = true;
                activity.scheduleControlsHide();
            }
            // The hit layout is hidden whether the settings panel opens or closes.
            activity.hitLayout.setVisibility(View.GONE);

        } else if (id == R.id.videoPlayOnliveHotBtn) {

            // The hot list does not open when there are no EPG entries.
            if (activity.onlineEpgInfos.size() <= 0) {
                activity.showToast(activity, "没有数据");
                return;
            }

            // Opening shows the right layout and its list with the animation, and hides the left
            // layout; closing hides both and schedules the panel hide.
            if (activity.hotHidden == true) {
                activity.rightAnim.setAnimationListener(activity.topAnimationListener);
                activity.rightLayout.setVisibility(View.VISIBLE);
                activity.rightListView.setVisibility(View.VISIBLE);
                activity.rightLayout.startAnimation(activity.rightAnim);
                activity.leftLayout.setVisibility(View.GONE);
                activity.menuShowing = true;
                activity.hotHidden = !activity.hotHidden;
                activity.resetControlsTimer();
            } else {
                activity.rightLayout.setVisibility(View.GONE);
                activity.rightLayout.setVisibility(View.GONE);
                activity.rightListView.setVisibility(View.GONE);
                activity.hotHidden = !activity.hotHidden;
                activity.scheduleControlsHide();
            }
        } else if (id == R.id.videoPlayPushBtn) {
            activity.videoPush();
        }
    }
}
