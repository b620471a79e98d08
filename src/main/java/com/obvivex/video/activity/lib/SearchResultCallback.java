/*
 * Receives one page of search results from the request loadPage starts for the SS section, and
 * merges it into the controller. Only the reply whose time equals the controller's requestTime is
 * used, so a late reply to an earlier search is dropped. Counters are parsed into the paging
 * fields, items are appended to dataList, and the adapter is refreshed. When isChange is set, item
 * 0 also becomes the current title, link and playing item.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

class SearchResultCallback implements PageInfoLongListener {
    final MvPlaylistController mvPlayListController;
    /**
     * True only when refresh requested the first page into an empty list; nextPage pages pass
     * false.
     */
    private final boolean isChange;

    SearchResultCallback(MvPlaylistController mvPlayListController, boolean isChange) {
        this.mvPlayListController = mvPlayListController;
        this.isChange = isChange;
    }

    public void back(VideoBasePageInfo pageInfo, long time) {
        if (time != mvPlayListController.requestTime) {
            return; //已经不是当前激活的请求
        }
        // When no items come back only a toast is shown; loadingMore is left unchanged, so after
        // nextPage it stays true and blocks further scroll loads.
        if (pageInfo == null || pageInfo.getMusicsInfo() == null || pageInfo.getMusicsInfo().size() <= 0) {
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "没有数据");
        } else {
            mvPlayListController.loadingMore = false;

            // parseInt throws NumberFormatException if the server sends a non-numeric counter.
            mvPlayListController.pageSize = Integer.parseInt(pageInfo.getPageSize());
            mvPlayListController.currentPage = Integer.parseInt(pageInfo.getCurrentPage());
            mvPlayListController.totalPage = Integer.parseInt(pageInfo.getTotalPage());
            mvPlayListController.totalRecords = Integer.parseInt(pageInfo.getTotalrecords());
            mvPlayListController.dataList.addAll(pageInfo.getMusicsInfo());

            mvPlayListController.adapter.setData(mvPlayListController.dataList);

            if (isChange) {
                mvPlayListController.adapter.setData(mvPlayListController.dataList);
                mvPlayListController.adapter.setVideoId(0);
                // Item 0 exists because this branch runs only after a non-empty page was added.
                mvPlayListController.loadAPKUrl(mvPlayListController.dataList.get(0));
                mvPlayListController.links = mvPlayListController.dataList.get(0).webUrl;
                mvPlayListController.titleView.setText(mvPlayListController.dataList.get(0).title);
                mvPlayListController.linkView.setText(mvPlayListController.links);
                mvPlayListController.activity.play_load_tv.setText(mvPlayListController.links);
                mvPlayListController.listView.setSelection(0);
            }
        }
    }
}
