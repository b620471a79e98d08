/*
 * Receives one page of friends after loadData. It hides the spinner, replaces the controller's
 * pageInfo, appends the page's list to friendList and re-sorts it. clearOnLoad mirrors loadData's
 * isLoadNew and decides whether the old page list is cleared and totalRecords refreshed.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.PageInfoListener;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.AppUiUtil;

class FriendListPageCallback implements PageInfoListener {
    private final boolean clearOnLoad;
    final FriendListController controller;

    FriendListPageCallback(FriendListController controller, boolean clearOnLoad) {
        this.controller = controller;
        this.clearOnLoad = clearOnLoad;
    }

    @Override
    public void back(VideoPage pageInfo) {

        controller.loadingBar.setVisibility(View.GONE);

        if (pageInfo != null) {
            // Only a non-null response clears the loading flag; after a null response
            // isLoadingMore keeps its value.
            controller.isLoadingMore = false;
            if (controller.pageInfo != null) {
                if (clearOnLoad) {
                    // On a fresh load, the previous page's list is cleared before that page object
                    // is replaced.
                    controller.pageInfo.getInfoList().clear();
                }
                controller.pageInfo = pageInfo;
            } else {
                controller.pageInfo = pageInfo;
            }

            if (clearOnLoad) {
                // The total count is taken only from the first page of a fresh load.
                controller.totalRecords = controller.pageInfo.getTotalrecords();
            }

            if (controller.pageInfo != null && controller.pageInfo.getInfoList() != null
                    && controller.pageInfo.getInfoList().size() > 0) {
                controller.friendList.addAll(controller.pageInfo.getInfoList());

                controller.sortList(controller.friendList);
            } else {
                // An empty first page (the last friend deleted) empties the adapter too.
                controller.sortList(controller.friendList);
                AppUiUtil.ToastTextShort("没有数据");
            }
        } else {
            // The no-network layout appears only when nothing has been loaded yet; if friends are
            // already shown, only the toast is given.
            AppUiUtil.ToastTextShort("网络错误");
            if (controller.friendList.size() <= 0) {
                controller.noWifiLayout.setVisibility(View.VISIBLE);
            }

        }

    }

}
