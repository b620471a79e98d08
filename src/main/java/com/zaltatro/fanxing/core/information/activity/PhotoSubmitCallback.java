/*
 * Handles the outcome of the comment post started by PhotoCommentActivity.submitComment. Both
 * outcomes first cancel the waiting dialog stored by that method. Success reloads the comments
 * from page 1 and posts an "update" PhotoGalleyEvent on the default EventBus; failure shows the
 * message in a toast that onDestroy cancels.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.DiscussListener;

import de.greenrobot.event.EventBus;

final class PhotoSubmitCallback implements DiscussListener {
    private PhotoCommentActivity activity;

    PhotoSubmitCallback(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.activity.loadingDialog.cancel();
        this.activity.reloadComments();
        EventBus.getDefault().post(new PhotoGalleyEvent("update"));
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.activity.loadingDialog.cancel();
        this.activity.toast = AppUtils.showShortToast(this.activity.activityContext, errorMessage);
    }
}
