/*
 * Receives one page of favourites for MusicColActivity and appends its music entries to the
 * activity's items, which are then handed to the adapter. reset marks a first-page load: the
 * previous page's video list is cleared and category takes the total record count.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;

class MusicColPageCallback implements PageInfoLongListener {

    final MusicColActivity activity;
    private final boolean reset;

    MusicColPageCallback(MusicColActivity activity, boolean reset) {

        this.activity = activity;
        this.reset = reset;
    }


    @Override
    public void back(VideoBasePageInfo info, long time) {
        if (info != null) {
            // The incoming page always replaces pageInfo; on reset, the old page's video list is
            // cleared first.
            if (activity.pageInfo != null) {
                if (reset)
                    activity.pageInfo.getVideoBaseInfo().clear();
                activity.pageInfo = info;
            } else {
                activity.pageInfo = info;
            }

            if (reset)
                activity.category = activity.pageInfo.getTotalrecords();
            if (activity.pageInfo != null
                    && activity.pageInfo.getMusicsInfo() != null
                    && activity.pageInfo.getMusicsInfo().size() > 0) {
                // Entries are appended, so earlier pages stay in the list, and the adapter is told
                // the current page number.
                activity.items.addAll(info.getMusicsInfo());
                activity.collectAdapter.setData(activity.items);
                activity.collectAdapter
                        .setIntCurrentPosition(activity.pageInfo.getCurrentPage());
                // hasMore false is the state in which the scroll listener may request the next
                // page. It is set only after a page that has entries.
                activity.hasMore = false;
            } else {
                AppUiUtil.ToastTextShort("没有数据");
            }
        } else {
            AppUiUtil.ToastTextShort("没有数据");
        }

    }


}
