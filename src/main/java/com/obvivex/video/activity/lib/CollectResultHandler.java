/*
 * Reports the outcome of the favourite-adding request made by addCollectMV. A ResponseStatus whose
 * code is SCC_002 counts as success; any other code, or a null reply, counts as failure. Each path
 * shows one toast and calls the caller's BooleanCallback once with the result.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

class CollectResultHandler implements ObjectBackListener {
    final MvPlaylistController mvPlayListController;
    private final BooleanCallback onInterResult;

    CollectResultHandler(MvPlaylistController mvPlayListController, BooleanCallback onInterResult) {
        this.mvPlayListController = mvPlayListController;
        this.onInterResult = onInterResult;
    }

    public void onBack(Object obj) {
        if (obj != null) {
            // The cast requires the task to deliver a ResponseStatus; any other type throws
            // ClassCastException.
            if (((ResponseStatus) obj).getCode().equals("SCC_002")) {
                UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "收藏成功");
                onInterResult.back(true);
            } else {
                onInterResult.back(false);
                UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "收藏失败");
            }
        } else {
            UiUtils.ToastTextShort(mvPlayListController.activity, mvPlayListController.toast, "收藏失败");
            onInterResult.back(false);
        }
    }
}
