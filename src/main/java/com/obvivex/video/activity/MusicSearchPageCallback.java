/*
 * Receives a page of search results for MusicSearchActivity, hides the loading view, and appends
 * the music entries to videoList for the adapter. reset marks a first page, clearing the old video
 * list and storing the total record count in keyword.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;

class MusicSearchPageCallback implements PageInfoLongListener {


    final MusicSearchActivity activity ;
    private final boolean reset;

    MusicSearchPageCallback(MusicSearchActivity activity , boolean reset) {
        this.activity =activity;
        this.reset = reset;
    }


    @Override
    public void back(VideoBasePageInfo info, long time) {

        // The loading view is hidden first, so it goes away on both success and failure.
        activity.hotLoading.setVisibility(View.GONE);
        if (info != null) {

            if (activity.pageInfo != null) {
                if (reset)
                    activity.pageInfo.getVideoBaseInfo().clear();
                activity.pageInfo = info;
            } else {
                activity.pageInfo = info;
            }
            if (reset)
                activity.keyword = activity.pageInfo.getTotalrecords();

            if (activity.pageInfo != null
                    && activity.pageInfo.getMusicsInfo() != null
                    && activity.pageInfo.getMusicsInfo().size() > 0) {
                activity.videoList.addAll(info
                        .getMusicsInfo());
                activity.videoAdapter
                        .setData(activity.videoList);

                // hasMore is set false only after a non-empty page; an empty or null page leaves
                // it as it was.
                activity.hasMore = false;
            } else {
                AppUiUtil.ToastTextShort("没有数据");
            }

        } else {
            // A null page is reported as a network error, unlike the empty-data toast above.
            AppUiUtil.ToastTextShort("网络错误");
        }

    }


}
