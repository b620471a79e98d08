/*
 * Takes one page of video entries for the cartoon details screen, hides the progress bar, replaces
 * pageInfo and appends the entries to the activity's items for the adapter.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

/**
 * 卡通的列表回调
 */
class CartoonPageInfoCallback implements PageInfoLongListener {
    final CartoonDetailsActivity activity;
    /**
     * When true, the old page's entry list is cleared and category takes the new total record
     * count.
     */
    private final boolean clearExisting;

    CartoonPageInfoCallback(CartoonDetailsActivity activityArg0, boolean clearExisting) {
        this.activity = activityArg0;
        this.clearExisting = clearExisting;
    }

    @Override
    public void back(VideoBasePageInfo page, long requestTimeArg1) {
        // A response whose request time differs from the activity's current requestTime is stale
        // and dropped, so a late older request cannot overwrite a newer one.
        if (requestTimeArg1 != activity.requestTime) {
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        if (page != null) {
            activity.loading = false;
            if (activity.pageInfo != null) {
                if (clearExisting)
                    activity.pageInfo.getVideoBaseInfo().clear();
                activity.pageInfo = page;
            } else {
                activity.pageInfo = page;
            }

            if (clearExisting)
                activity.category = activity.pageInfo.getTotalrecords();
            if (activity.pageInfo != null
                    && activity.pageInfo.getVideoBaseInfo() != null
                    && activity.pageInfo.getVideoBaseInfo().size() > 0) {
                // Entries pile up in items across pages, because clearExisting never empties items
                // itself.
                activity.items.addAll(activity.pageInfo.getVideoBaseInfo());
                activity.adapter.setData(activity.items);
            } else {
                AppUiUtil.ToastTextShort("没有数据");
            }
        }
    }
}
