/*
 * Receives a filtered music page for MusicScreeningActivity and drops it unless it answers the
 * latest request. Otherwise it appends the entries to videoList and refreshes the adapter. reset
 * marks a first page, clearing the old video list and storing the total record count in tag.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;

class MusicScreeningPageCallback implements PageInfoLongListener {

    final MusicScreeningActivity activity;
    private final boolean reset;

    MusicScreeningPageCallback(MusicScreeningActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void back(VideoBasePageInfo info, long time) {

        // hasMore is cleared before the time check, so even a stale reply re-enables paging. For
        // example, if requestTime is now 200, a late reply stamped 100 changes nothing else.
        activity.hasMore = false;
        // 只处理最近一次请求的结果
        if (time == activity.requestTime) {
            if (info != null) {
                if (activity.pageInfo != null) {
                    if (reset)
                        activity.pageInfo.getVideoBaseInfo().clear();
                    activity.pageInfo = info;
                } else {
                    activity.pageInfo = info;
                }
                if (reset)
                    activity.tag = activity.pageInfo.getTotalrecords();
                if (info != null && info.getMusicsInfo() != null
                        && info.getMusicsInfo().size() > 0) {
                    activity.videoList.addAll(info.getMusicsInfo());
                    activity.videoAdapter.setData(activity.videoList);
                    activity.videoAdapter.setIntCurrentPosition(activity.pageInfo
                            .getCurrentPage());
                    // The tag joins the four filters with commas and shows an empty song type as
                    // 全部. For example, filters A, B and C with no song type give A,B,C,全部.
                    activity.videoAdapter.setVideoSecTag(activity.placeFilter + ","
                            + activity.singerFilter + "," + activity.mvTypeFilter
                            + ","
                            + (TextUtils.isEmpty(activity.songTypeFilter) ? "全部" : activity.songTypeFilter));
                } else {
                    AppUiUtil.ToastTextShort("没有数据");
                }

            }
        }
    }


}
