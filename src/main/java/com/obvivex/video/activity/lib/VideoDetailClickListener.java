/*
 * Routes every click on the video detail screen to one action: tab switches, a device-refresh
 * broadcast, play, back, favourite, recommend, download and share. Play checks whether the current
 * source is in newNameList. If it is, play records a history entry and opens WebPlayViewActivity
 * for a result; otherwise it starts a per-second wait counter, shows the loading dialog and leaves
 * the rest to the activity's handler. Favourite and recommend read collectPressed and recPressed
 * to choose between an add request and a delete task, and the callbacks they pass update those
 * flags and the buttons when the server answers.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.asynctask.DelBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;
import java.util.Timer;

class VideoDetailClickListener implements View.OnClickListener {
    private ArrayList<String> nameList;
    private ArrayList<VideoDetailResourceInfo> entityList;
    private int position;

    VideoDetailClickListener(VideoDetailActivity vda) { activity = vda; }

    final VideoDetailActivity activity;

    public void onClick(View v) {
        int id = v.getId();
        // Tab indexes are not in button order: the related button selects 2 and the star-show
        // button selects 3.
        if (id == ViewIds.videoDetailsContentBtn) {
            activity.setTabSelection(0);

        } else if (id == ViewIds.videoDetailsSeriesBtn) {
            activity.setTabSelection(1);

        } else if (id == ViewIds.videoDetailsStarShowBtn) {
            activity.setTabSelection(3);

        } else if (id == ViewIds.videoDetailsRecRelatedBtn) {
            activity.setTabSelection(2);

        } else if (id == ViewIds.image_videodetail_push) {
            Intent mIntent = new Intent("com.syvorix.refreshdevice");
            mIntent.putExtra("refresh", "isDlnaDevice");
            activity.sendBroadcast(mIntent);
            activity.registerdlnaBoradcastReceiver();

        } else if (id == ViewIds.playVideoNameImgLayout) {
            // The sources block and the episodes block are separate ifs, so when both fragments
            // exist, both run and each may start playback or a timer.
            if (activity.sourcesFragment != null) {
                // Without a source name on videoBaseInfo nothing can be matched, so the user gets
                // a toast instead.
                if (activity.videoBaseInfo != null && null != activity.videoBaseInfo.source) {
                    if (activity.newNameList != null && activity.newNameList.size() > 0) {
                        // Leaves webFlag true only when some name equals the source: a match
                        // breaks out at once, and each mismatch before it resets the flag to
                        // false. For example, with names ["a","b"] and source "b", the flag goes
                        // false and then true.
                        for (int i = 0; i < activity.newNameList.size(); i++) {
                            String str = activity.newNameList.get(i);
                            if (activity.videoBaseInfo.source.equals(str)) {
                                activity.webFlag = true;
                                break;
                            } else {
                                activity.webFlag = false;
                            }
                        }
                        if (activity.webFlag) {
                            // A new helper is built for each play, so the history entry uses the
                            // current videoBaseInfo.
                            activity.videoDetailLoader = new VideoActionHelper(activity, activity.videoBaseInfo);
                            String vidStr = null;
                            // The video id falls back to videoId when id is empty; the favourite
                            // and recommend branches use the same rule.
                            if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                                vidStr = activity.videoBaseInfo.videoId;
                            } else {
                                vidStr = activity.videoBaseInfo.id;
                            }
                            // Records a "history" behaviour, with three trailing "0" values and no
                            // callback, before leaving the screen.
                            activity.videoDetailLoader.addBehavioral(activity.videoDetailLoader.getBehavioralJsonParam(vidStr, activity.videoBaseInfo.classId, activity.videoBaseInfo.subTitle, activity.videoBaseInfo.source, "0", "0", "0"), "history", null);

                            Intent playIntent = new Intent(activity, WebPlayViewActivity.class);
                            playIntent.putExtra("videoUrl", activity.videoDetailResourceInfo.link);
                            playIntent.putExtra("title", activity.videoDetailInfo.title);
                            playIntent.putExtra("key_en", activity.videoBaseInfo.source);
                            // The sources path plays videoDetailResourceInfo.link under the base
                            // info's source key; the result comes back to the activity under
                            // request code 562.
                            activity.startActivityForResult(playIntent, 562);
                        } else {
                            // A fresh Timer replaces the field each time and counts seconds into
                            // waitSeconds, starting after one second; the handler receives message
                            // 2 after 200 ms.
                            activity.timer = new Timer();
                            PlayTimerTask task = new PlayTimerTask(this);
                            activity.timer.schedule(task, 1000, 1000);
                            activity.loadingDialogLib.show();
                            activity.handler.sendEmptyMessageDelayed(2, 200);
                        }
                    }
                } else {
                    UiUtils.ToastTextShort(activity, activity.toast, "暂时无法播放");
                }
            }
            if (activity.episodesFragment != null) {
                // A non-empty fragmentSource overrides webKey_en, so the episode's own source
                // decides the match below.
                if (!TextUtils.isEmpty(activity.fragmentSource)) activity.webKey_en = activity.fragmentSource;
                if (activity.newNameList != null && activity.newNameList.size() > 0) {
                    for (int i = 0; i < activity.newNameList.size(); i++) {
                        String str = activity.newNameList.get(i);
                        // webKey_en may be null here; the null check turns that case into a
                        // mismatch.
                        if (activity.webKey_en != null && activity.webKey_en.equals(str)) {
                            activity.webFlag = true;
                            break;
                        } else {
                            activity.webFlag = false;
                        }
                    }
                    if (activity.webFlag) {
                        activity.videoDetailLoader = new VideoActionHelper(activity, activity.videoBaseInfo);
                        String vidStr = null;
                        if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                            vidStr = activity.videoBaseInfo.videoId;
                        } else {
                            vidStr = activity.videoBaseInfo.id;
                        }
                        activity.videoDetailLoader.addBehavioral(activity.videoDetailLoader.getBehavioralJsonParam(vidStr, activity.videoBaseInfo.classId, activity.videoBaseInfo.subTitle, activity.videoBaseInfo.source, "0", "0", "0"), "history", null);

                        Intent playIntent = new Intent(activity, WebPlayViewActivity.class);
                        // The episodes path plays activity.videourl under webKey_en, rather than
                        // the resource link and base source used above, while the history entry
                        // still records the base source.
                        playIntent.putExtra("videoUrl", activity.videourl);
                        playIntent.putExtra("title", activity.videoDetailInfo.title);
                        playIntent.putExtra("key_en", activity.webKey_en);
                        activity.startActivityForResult(playIntent, 562);
                    } else {

                        activity.timer = new Timer();
                        PlayTimerTaskAlt task = new PlayTimerTaskAlt(this);
                        activity.timer.schedule(task, 1000, 1000);
                        activity.loadingDialogLib.show();
                        activity.handler.sendEmptyMessageDelayed(2, 200);
                    }
                }
            }

        } else if (id == ViewIds.videoBackBtn) {
            activity.finish();

        } else if (id == ViewIds.videoCollectionBtn) {
            String token = null;
            String vidStr = null;
            // collectPressed being true means the video is already a favourite, so this click
            // removes it.
            if (activity.collectPressed) {
                token = AppPreferences.getSharedPreferences(activity, "token");
                if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                    vidStr = activity.videoBaseInfo.videoId;
                    // defaultText is classId followed by the id; for example, classId "3" and id
                    // "88" give "388". CancelCollectCallback deletes the local entry under this
                    // key, so it must be set before the task runs.
                    activity.defaultText = new StringBuilder(String.valueOf(activity.videoBaseInfo.classId)).append(vidStr).toString();
                } else {
                    vidStr = activity.videoBaseInfo.id;
                    activity.defaultText = new StringBuilder(String.valueOf(activity.videoBaseInfo.classId)).append(vidStr).toString();
                }

                // The task runs on AppPreferences.FULL_TASK_EXECUTOR and reports to
                // CancelCollectCallback, which changes state only when the reply code matches.
                DelBehaviorTask cancelCollect = new DelBehaviorTask(activity, vidStr, activity.videoBaseInfo.classId, "collect", token, "", new CancelCollectCallback(this));
                cancelCollect.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
            } else {
                if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                    vidStr = activity.videoBaseInfo.videoId;
                } else {
                    vidStr = activity.videoBaseInfo.id;
                }
                String classIdStr = activity.videoBaseInfo.classId;
                String subTitleStr = activity.videoBaseInfo.subTitle;
                // An empty or null subtitle is sent as "".
                if (TextUtils.isEmpty(subTitleStr)) {
                    subTitleStr = "";
                }
                // Uses the helper already held in videoDetailLoader; CollectSuccessCallback2 sets
                // collectPressed and the pressed icon when it is called.
                activity.videoDetailLoader.addBehavioral(activity.videoDetailLoader.getBehavioralJsonParam(vidStr, classIdStr, subTitleStr, "乐视123", "1213456789", ""), "collect", new CollectSuccessCallback2(this));
            }


        } else if (id == ViewIds.videoRecBtn) {
            String vidStr = null;
            String vidStr1 = null;
            // Mirrors the favourite branch: recPressed chooses between deleting and adding, and
            // defaultText is built the same way for CancelRecommendCallback.
            if (activity.recPressed) {
                String token = AppPreferences.getSharedPreferences(activity, "token");
                if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                    vidStr1 = activity.videoBaseInfo.videoId;
                    activity.defaultText = new StringBuilder(String.valueOf(activity.videoBaseInfo.classId)).append(vidStr1).toString();
                } else {
                    vidStr1 = activity.videoBaseInfo.id;
                    activity.defaultText = new StringBuilder(String.valueOf(activity.videoBaseInfo.classId)).append(vidStr1).toString();
                }

                DelBehaviorTask delBehavior = new DelBehaviorTask(activity, vidStr1, activity.videoBaseInfo.classId, "recommend", token, "", new CancelRecommendCallback(this));
                delBehavior.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
            } else {
                if (TextUtils.isEmpty(activity.videoBaseInfo.id)) {
                    vidStr = activity.videoBaseInfo.videoId;
                } else {
                    vidStr = activity.videoBaseInfo.id;
                }
                String classIdStr = activity.videoBaseInfo.classId;
                // Unlike the favourite branch, this branch stores the subtitle on
                // activity.subTitle before sending it.
                activity.subTitle = activity.videoBaseInfo.subTitle;
                if (TextUtils.isEmpty(activity.subTitle)) {
                    activity.subTitle = "";
                }
                activity.videoDetailLoader.addBehavioral(activity.videoDetailLoader.getBehavioralJsonParam(vidStr, classIdStr, activity.subTitle, "乐视123", "123456789", ""), "recommend", new RecommendSuccessCallback2(this));
            }
        } else if (id == ViewIds.videoDownloadBtn) {
            UiUtils.ToastTextShort(activity, activity.toast, "暂无此功能");
        }
        // Checked after the if-else chain rather than inside it; since a view has one id, at most
        // one action runs per click.
        if (id == ViewIds.videoShareBtn) {
            activity.showShareWindow(VideoDetailActivity.videoDetailsLayout);
        }
    }

}
