/*
 * Finishes a photo upload for PhotoListActivity. Both outcomes cancel the waiting dialog and
 * toast; success also reloads the wall from page 1 and posts a PhotoEvent with method "upload" for
 * other listeners.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoEvent;
import com.zaltatro.fanxing.core.protocol.photo.UploadPhotoListener;

import de.greenrobot.event.EventBus;

final class PhotoUploadCallback implements UploadPhotoListener {
	
	private PhotoListActivity activity;
	PhotoUploadCallback(PhotoListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		// Relies on waitingDialog having been set by onMenuItemClick before the upload began.
		activity.waitingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, "上传成功");
		activity.refreshPhotos();
		
		PhotoEvent event= new PhotoEvent();
		event.method = "upload";
		EventBus.getDefault().post(event);
	}
	
	@Override
	public final void onFailure(String errorMessage) {
		activity.waitingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);	
	}
}
