/*
 * Handles the result of a delete-friend request. On status code SCC_002 it toasts success, clears
 * the controller's friend list and reloads from the first page. Any other code toasts failure, and
 * a null status is reported as a network error.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.PlayerCollectionCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class DeleteResponseHandler implements PlayerCollectionCallback {

    final FriendListController controller;

    DeleteResponseHandler(FriendListController controller){
        this.controller=controller;
    }

    @Override
    public void back(ResponseStatus status) {
        if (status != null) {
            if ("SCC_002".equals(status.getCode())) {
                AppUiUtil.ToastTextShort("删除成功！");
                controller.friendList.clear();
                controller.loadData(true);
            } else {
                AppUiUtil.ToastTextShort("删除失败！");
            }
        } else {
            AppUiUtil.ToastTextShort("网络错误");
        }
    }

}
