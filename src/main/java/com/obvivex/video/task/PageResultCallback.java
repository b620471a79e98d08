/*
 * Applies one page of results from a channel list request to its VideoListPresenter2, updating the
 * shared list, the adapter and the status views. resetList says whether this page starts a fresh
 * list. A response whose timestamp no longer matches the presenter's currentTime is ignored.
 */
package com.obvivex.video.task;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class PageResultCallback implements PageInfoLongListener {
    final VideoListPresenter2 page;
    private final boolean resetList;

    PageResultCallback(VideoListPresenter2 page, boolean resetList) {
        this.page = page;
        this.resetList = resetList;
    }

    @Override
    public void back(VideoBasePageInfo info, long time) {
        // Drops stale replies: if request A was stamped 100 and a later request was stamped 200,
        // A's reply carries 100 and changes nothing.
        if (time == page.currentTime) {
            page.progressBar.setVisibility(View.GONE);
            if (info != null) {
                if (page.pageInfo != null) {
                    // On a reset, the old page's item list is emptied before the new page replaces
                    // it.
                    if (resetList)
                        page.pageInfo.getVideoBaseInfo().clear();
                    page.pageInfo = info;
                } else {
                    page.pageInfo = info;
                }
                if (resetList)
                    page.totalRecords = page.pageInfo.getTotalrecords();
                // New items are appended to videoList, so paging grows the list. loading is
                // cleared only on this branch, when items arrived.
                if (page.pageInfo != null && page.pageInfo.getVideoBaseInfo() != null && page.pageInfo.getVideoBaseInfo().size() > 0) {
                    page.videoList.addAll(page.pageInfo.getVideoBaseInfo());
                    page.adapter.setData(page.videoList);
                    page.loading = false;
                    page.emptyLayout.setVisibility(View.GONE);
                    page.errorLayout.setVisibility(View.GONE);
                } else {
                    if (page.videoList.size() <= 0)
                        page.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                AppUiUtil.ToastTextShort("网络错误");
                if (page.videoList.size() <= 0)
                    page.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
