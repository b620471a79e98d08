/*
 * Handles the outcome of the comment delete started by PhotoCommentActivity.deleteComment. Both
 * outcomes first cancel the waiting dialog stored by that method. Success reloads the list from
 * page 1 and posts an "update" PhotoGalleyEvent on the default EventBus; failure shows the message
 * in a toast that onDestroy cancels.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.DeletePhotoListener;

import de.greenrobot.event.EventBus;

final class PhotoDeleteCallback implements DeletePhotoListener {
    private PhotoCommentActivity activity;

    PhotoDeleteCallback(PhotoCommentActivity activity) {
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
