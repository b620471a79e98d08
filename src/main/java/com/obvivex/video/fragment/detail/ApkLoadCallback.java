/*
 * Handles the result of a local parse started by loadApkUrl. It turns the returned message into
 * the fragment's playInfo, chosen definition index, download list data and the activity's play
 * URL. Results whose timestamp differs from the fragment's latest apkTimestamp are ignored, so
 * only the newest request updates this shared state. A failed load goes to dowlondApk, and an
 * empty or "error" result moves on to the next source. If the first resource carries error text, a
 * dialog is shown and processing stops.
 */
package com.obvivex.video.fragment.detail;

import android.text.TextUtils;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.LoadCallback;

//本地解析
  class ApkLoadCallback implements LoadCallback {
    final OnDemandFragment outer;
    /**
     * The resource whose parse this callback answers; it is used only for the title and key in the
     * error dialog.
     */
    private final VideoDetailResourceInfo resourceInfo;
    public  ApkLoadCallback(OnDemandFragment onDemandFragment,VideoDetailResourceInfo resourceInfo){
        outer = onDemandFragment;
        this.resourceInfo=resourceInfo;
    }

    @Override
    public void end(final String message, final boolean success, String timeoflong) {
        // loadApkUrl and loadApkDownLoadUrl store a new millisecond timestamp before each request,
        // so a late answer to an older request compares unequal and changes nothing.
        if (timeoflong.equals(outer.apkTimestamp)) {
            if (!success) {
                outer.dowlondApk(success);
            } else {
                // A null message, "error" or "[]" counts as no playable data, and loadNextSource
                // steps selectedIndex on to try another source.
                if(message == null || message.equals("error") ||message.equals("[]")){
                    outer.loadNextSource();
                    return ;
                }
                try {
                    outer.playInfo = PlayDataParser.parseLocalAPKDataPlay(message);//调用本地解析
                    if (outer.playInfo.videoResourceInfos != null && outer.playInfo.videoResourceInfos.size() > 0) {
                        VideoPlayResourceInfo videoPlayResourceInfo = outer.playInfo.videoResourceInfos.get(0);
                        // newPlayUrl is saved before the error check, so even a result that ends
                        // in the error dialog is what PlayHandler later passes as mPlayUrl.
                        outer.setNewPlayUrl(outer.playInfo);// 保存当前参数
                        if (!TextUtils.isEmpty(videoPlayResourceInfo.error)) {
                            UiUtils.showSoftErrorDialog(outer.toast, outer.activity, outer.videoDetailInfo.title + resourceInfo.deTitle, resourceInfo.key, videoPlayResourceInfo.error, videoPlayResourceInfo.link);
                            return;
                        }
                    }
                    if (outer.playInfo != null) {
                        // sourceId becomes the index of the first entry matching a preferred
                        // definition, or 0 when none matches.
                        outer.sourceId = outer.findPreferredDefinition(outer.playInfo);// 获取清晰度源
                        outer.setSourceId(outer.sourceId);// 将清晰度源放入，后面的播放类去取
                        outer.playInfo = VideoUtil.setPlayUrl(outer.playInfo);// 解析出url
                        outer.downLoadMovieAdapter.setData(outer.playInfo);
                    }
                    if (outer.playInfo != null) {
                        String playUrl = null;
                        // URL priority is the first iPhone URL, then the first link, then the
                        // first entry of the first nested link list, then the first client URL; if
                        // all are empty, uri_Url keeps its previous value.
                        if (!outer.playInfo.getmIphone().isEmpty()) {
                            playUrl = outer.playInfo.getmIphone().get(0);
                        } else if (!outer.playInfo.getmLink().isEmpty()) {
                            playUrl = outer.playInfo.getmLink().get(0);
                        } else if (!outer.playInfo.getmLinksList().isEmpty()) {
                            playUrl = (String) ((ArrayList) outer.playInfo.getmLinksList().get(0)).get(0);
                        } else if (!outer.playInfo.getmClientUrl().isEmpty()) {
                            playUrl = outer.playInfo.getmClientUrl().get(0);
                        }
                        if (playUrl != null) {
                            outer.activity.uri_Url = playUrl;// 获取Url
                        }
                    }

                } catch (Exception e) {
                    // Any parse or lookup failure is only printed, so playInfo may already have
                    // been replaced while the URL and adapter were not updated.
                    e.printStackTrace();
                }
            }
        }

    }
}
