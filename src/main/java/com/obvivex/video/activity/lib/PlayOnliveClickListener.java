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
            activity.refresh();
        } else if (id == R.id.videoPlayCollectionBtn) {
            VideoDetailInfo videoInfo = activity.detailData.videoDetailInfo;
            if (videoInfo == null) {
                activity.showToast(activity, "没有数据");
            } else {
                // The helper is made on first use for this video and reused after. Both callbacks
                // update the same views.
                if (activity.behavioralHelper != null) {
                    activity.behavioralHelper.addBehavioral(activity.behavioralHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "recommend", new ClickRecommendSuccess(this));
                } else {
                    activity.behavioralHelper = new VideoActionHelper(activity, videoInfo);
                    activity.behavioralHelper.addBehavioral(activity.behavioralHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "recommend", new ClickRecommendNewSuccess(this));
                }
            }

        } else if (id == R.id.videoPlayRecommendBtn) {
            VideoDetailInfo videoInfo = activity.detailData.videoDetailInfo;
            if (videoInfo == null) {
                activity.showToast(activity, "没有数据");
                return;
            }

            if (activity.behavioralHelper != null) {
                activity.behavioralHelper.addBehavioral(activity.behavioralHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "collect", new ClickCollectSuccess(this));
            } else {
                activity.behavioralHelper = new VideoActionHelper(activity, videoInfo);
                activity.behavioralHelper.addBehavioral(activity.behavioralHelper.getBehavioralJsonParam(videoInfo.id, videoInfo.classId, "", "", "0", "0"), "collect", new ClickCollectNewSuccess(this));
            }
        } else if (id == R.id.videoLandOnliveVol) {
            // Showing the volume bar pauses auto-hide; hiding it starts auto-hide again.
            if (activity.volumeHidden) {
                activity.volumeLayout.setVisibility(View.VISIBLE);
                activity.stopAutoHide();
                activity.volumeHidden = !activity.volumeHidden;
            } else {
                activity.volumeLayout.setVisibility(View.GONE);
                activity.volumeHidden = !activity.volumeHidden;
                activity.startAutoHide();
            }

        } else if (id == R.id.videoOnliveBackward) {

            activity.isNextOnlive = false;

            int cur = activity.getCurrentChannelIndex();

            if (activity.childChannelList == null) {
                activity.showToast(activity, "获取频道失败");
                return;
            }

            // Wraps from the first channel to the last, e.g. 0 of 12 becomes 11.
            cur = cur == 0 ? activity.childChannelList.size() - 1 : cur - 1;

            AppPreferences.onDestroy = false;

            // Stops playback, then relaunches this activity with the neighbouring channel's id.
            activity.setLoadingInit();
            activity.stop();
            activity.playStarted = false;

            Intent intent = new Intent(activity, PlayOnliveVideoActivity.class);
            intent.putExtra("childChannelID", activity.childChannelList.get(cur).channelId);

            intent.putExtra("onliveinfotype", activity.onliveInfoType);
            intent.putExtra("childID", "1");
            activity.startActivity(intent);

        } else if (id == R.id.videoOnliveForward) {

            activity.isNextOnlive = false;

            int cur = activity.getCurrentChannelIndex();

            if (activity.childChannelList == null) {
                activity.showToast(activity, "获取频道失败");
                return;
            }

            // Wraps from the last channel to the first, e.g. 11 of 12 becomes 0.
            cur = cur == activity.childChannelList.size() - 1 ? 0 : cur + 1;

            AppPreferences.onDestroy = false;
            activity.setLoadingInit();
            activity.stop();
            activity.playStarted = false;
            Intent intent = new Intent(activity, PlayOnliveVideoActivity.class);
            intent.putExtra("childChannelID", activity.childChannelList.get(cur).channelId);

            intent.putExtra("onliveinfotype", activity.onliveInfoType);
            intent.putExtra("childID", "1");
            activity.startActivity(intent);
        }
        else if (id == R.id.videoLandOnliveSetting) {
            // Opening settings hides the hot and channel lists and marks hot as hidden, so the hot
            // button reopens hot next time. Auto-hide is paused while settings are open.
            if (activity.settingHidden == true) {
                activity.menuInAnimation.setAnimationListener(activity.menuInAnimationListener);
                activity.hotLayout.setVisibility(View.GONE);
                activity.channelLayout.setVisibility(View.GONE);
                activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);
                activity.menuLayout.startAnimation(activity.menuInAnimation);
                activity.settingHidden = false;
                activity.hotHidden = true;
                activity.menuShowing = true;

                activity.stopAutoHide();
            } else {
                activity.videoPlaySettingLayout.setVisibility(View.GONE);
                activity.settingHidden = true;
                activity.startAutoHide();
            }
            // The tip is hidden whichever way settings toggle.
            activity.tipLayout.setVisibility(View.GONE);

        } else if (id == R.id.videoPlayOnliveHotBtn) {

            // The hot list needs at least one EPG entry from the online EPG reply.
            if (activity.onlineEpgList.size() <= 0) {
                activity.showToast(activity, "没有数据");
                return;
            }

            // Hot and settings share menuLayout. Closing hot also hides menuLayout; closing
            // settings does not.
            if (activity.hotHidden == true) {
                activity.menuInAnimation.setAnimationListener(activity.menuInAnimationListener);
                activity.hotLayout.setVisibility(View.VISIBLE);
                activity.hotListView.setVisibility(View.VISIBLE);
                activity.menuLayout.startAnimation(activity.menuInAnimation);
                activity.channelLayout.setVisibility(View.GONE);
                activity.menuShowing = true;
                activity.hotHidden = !activity.hotHidden;
                activity.stopAutoHide();
            } else {
                activity.hotLayout.setVisibility(View.GONE);
                activity.menuLayout.setVisibility(View.GONE);
                activity.hotListView.setVisibility(View.GONE);
                activity.hotHidden = !activity.hotHidden;
                activity.startAutoHide();
            }
        } else if (id == R.id.videoPlayPushBtn) {
            activity.videoPush();
        }
    }
}
