/*
 * Applies a successful un-like of the current gallery photo to the screen: it lowers the shown
 * count, unselects the like label and posts an "update" event. A failure only toasts the message.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.CancelPraiseListener;

import de.greenrobot.event.EventBus;

final class PhotoCancelPraiseCallback implements CancelPraiseListener {
	
	private PhotoGalleryActivity activity;
	PhotoCancelPraiseCallback(PhotoGalleryActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		// Decrements only while the result stays positive: a count of 3 becomes 2 and is shown as
		// digits, while a count of 1 shows the fanxing_photo_zan label text instead of 0.
		if(activity.photoList.get(activity.currentIndex).praiseCount - 1 > 0){
			activity.photoList.get(activity.currentIndex).praiseCount--;
			activity.zanText.setText(String.valueOf(activity.photoList.get(activity.currentIndex).praiseCount));
		}else{
			activity.zanText.setText(R.string.fanxing_photo_zan);
		}
		
		activity.zanText.setSelected(false);
		activity.dataChanged = false;
		
		EventBus.getDefault().post(new PhotoGalleyEvent("update"));
	}
	
	@Override
	public final void onFailure(String errorMessage) {
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
	}
}
