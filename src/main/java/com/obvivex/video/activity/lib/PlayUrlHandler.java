/*
 * Handles the ApkLoader reply started by loadAPKUrl, turning the returned data into a play address
 * for the activity. It cancels the buffering timeout first, then ends loading with a toast on a
 * null, "error" or "[]" payload. A reply whose tag differs from the controller's current
 * requestTag is ignored. A parsed result sets selectedIndex from the preferred definition and
 * fills the definition picker. The address at that index is taken from the first non-empty list
 * among iPhone, link, links-list and client-URL, then passed to startLoadingVideo.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import obvivex.android.common.otherapk.LoadCallback;

class PlayUrlHandler implements LoadCallback {
    final MvPlaylistController mvPlayListController;

    PlayUrlHandler(MvPlaylistController mvPlayListController) {
        this.mvPlayListController = mvPlayListController;
    }

    /**
     * Payload errors are checked before the tag, so even a superseded request with a bad payload
     * resets the loading state.
     */
    public void end(String data, boolean isSucceed, String videoUrl) {
        if (mvPlayListController.activity.mHandler != null) {
            mvPlayListController.activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
        }

        if (data == null) {
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast,
                    "该影片无法播放！");
            mvPlayListController.activity.setLoadingInited();
            return;
        } else if (data.equals("error") || data.equals("[]")) {
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "该片无法播放!");
            mvPlayListController.activity.setLoadingInited();
            return;
        }

        // videoUrl carries the tag that loadAPKUrl passed to ApkLoader; comparing it to requestTag
        // discards replies for items the user has since left.
        if (!mvPlayListController.requestTag.equals(videoUrl)) {
            return;
        }

        try {
            mvPlayListController.mPlayUrlOld = PlayDataParser.parseLocalAPKDataPlay(data);
            if(mvPlayListController.mPlayUrlOld != null){
                // selectedIndex indexes videoResourceInfos and is reused below to index the
                // address lists, so those lists must line up with the resources.
                mvPlayListController.selectedIndex = mvPlayListController.findDefinitionIndex(mvPlayListController.mPlayUrlOld); //使用默认清晰度
                mvPlayListController.selectAdapter.setData(mvPlayListController.mPlayUrlOld.videoResourceInfos);
                mvPlayListController.selectAdapter.setSelectItem(mvPlayListController.mPlayUrlOld.videoResourceInfos.get(mvPlayListController.selectedIndex).high); //设置默认的清晰度为选中的
                //设置播放方式
                mvPlayListController.mPlayUrl = VideoUtil.setPlayUrl(mvPlayListController.mPlayUrlOld);
            } else {
                // A null parse clears the earlier item's address, so it is not played again.
                mvPlayListController.mPlayUrl = null;
                UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast,
                        "该影片无法播放！");
                mvPlayListController.activity.setLoadingInited();
            }
            String uri_Url = null;
            if(mvPlayListController.mPlayUrl != null){
                // Address lists are tried in a fixed order, and only the first non-empty one is
                // used.
                if (!mvPlayListController.mPlayUrl.getmIphone().isEmpty()) { // ios
                    uri_Url = mvPlayListController.mPlayUrl.getmIphone().get(mvPlayListController.selectedIndex);
                } else if (!mvPlayListController.mPlayUrl.getmLink().isEmpty()) {
                    uri_Url = mvPlayListController.mPlayUrl.getmLink().get(mvPlayListController.selectedIndex);
                } else if (!mvPlayListController.mPlayUrl.getmLinksList().isEmpty()) {
                    // Each links-list entry is itself a list, and its first element is taken.
                    uri_Url = mvPlayListController.mPlayUrl.getmLinksList().get(mvPlayListController.selectedIndex).get(0);
                } else if (!mvPlayListController.mPlayUrl.getmClientUrl().isEmpty()) {
                    uri_Url = mvPlayListController.mPlayUrl.getmClientUrl().get(mvPlayListController.selectedIndex);
                }

                if (uri_Url != null) {
                    mvPlayListController.activity.uri_Url = uri_Url;

                    if (mvPlayListController.activity.uri_Url != null) {
                        mvPlayListController.activity.mbPrepareingVideo = false;
                        // mbPrepareingVideo is cleared before loading starts, and isMVCollect runs
                        // only once an address has been handed to the activity.
                        mvPlayListController.activity.startLoadingVideo(mvPlayListController.activity.mHandler);
                        mvPlayListController.activity.isMVCollect();
                    }
                } else {
                    UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast,
                            "该影片无法播放！");
                    mvPlayListController.activity.setLoadingInited();
                }
            }

        } catch (Exception e) {
            // Parse or index errors are logged, reported to the user, and the loading state is reset.
            e.printStackTrace();
            // Parse failures and out-of-range indexes from the lookups above all end here with the
            // same toast and loading reset.
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast,
                    "该影片无法播放！");
            mvPlayListController.activity.setLoadingInited();
        }
    }
}
