/*
 * Applies a successful like of the current gallery photo: it raises the photo's praise count,
 * shows the new number on the selected like label, clears dataChanged and posts an "update" event.
 * A failure only toasts the message.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.PraiseListener;

import de.greenrobot.event.EventBus;

final class PhotoPraiseCallback implements PraiseListener {
	
	private PhotoGalleryActivity activity;
	PhotoPraiseCallback(PhotoGalleryActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		// Example: a count of 4 becomes 5, and "5" is shown.
		activity.photoList.get(activity.currentIndex).praiseCount++;
		activity.zanText.setText(String.valueOf(activity.photoList.get(activity.currentIndex).praiseCount));
		activity.zanText.setSelected(true);
		activity.dataChanged = false;
		
		EventBus.getDefault().post(new PhotoGalleyEvent("update"));
	}
	
	@Override
	public final void onFailure(String errorMessage) {
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
	}
}
