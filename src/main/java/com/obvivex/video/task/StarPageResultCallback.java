/*
 * Applies one page from the star filter request to its VideoListPresenter2, for the 明星秀 list.
 * resetList marks a fresh list. Only the reply whose timestamp matches the presenter's currentTime
 * is applied.
 */
package com.obvivex.video.task;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class StarPageResultCallback implements PageInfoLongListener {
    final VideoListPresenter2 page;
    private final boolean resetList;

    StarPageResultCallback(VideoListPresenter2 page, boolean resetList) {
        this.page = page;
        this.resetList = resetList;
    }

    @Override
    public void back(VideoBasePageInfo info, long time) {
        // A mismatched time means a newer request has been sent, so this reply changes nothing,
        // not even the spinner.
        if (time == page.currentTime) {
            page.progressBar.setVisibility(View.GONE);
            // loading is cleared for every current reply, including failed and empty ones.
            page.loading = false;
            if (info != null) {
                if (page.pageInfo != null) {
                    if (resetList)
                        page.pageInfo.getVideoBaseInfo().clear();
                    page.pageInfo = info;
                } else {
                    page.pageInfo = info;
                }
                if (resetList)
                    page.totalRecords = page.pageInfo.getTotalrecords();
                if (page.pageInfo != null && page.pageInfo.getVideoBaseInfo() != null && page.pageInfo.getVideoBaseInfo().size() > 0) {
                    page.videoList.addAll(page.pageInfo.getVideoBaseInfo());
                    page.adapter.setData(page.videoList);
                    page.emptyLayout.setVisibility(View.GONE);
                    page.errorLayout.setVisibility(View.GONE);
                } else {
                    if (page.videoList.size() <= 0)
                        page.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A null page shows a toast. The error layout appears only when nothing is listed
                // yet, so a failed later page keeps the earlier items visible.
                AppUiUtil.ToastTextShort("网络错误");
                if (page.videoList.size() <= 0)
                    page.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
