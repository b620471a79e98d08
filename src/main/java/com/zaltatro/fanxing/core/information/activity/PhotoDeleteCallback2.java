/*
 * Updates the gallery after the server confirms the current photo was deleted: it toasts, removes
 * the page at currentIndex, moves the pager to clampCurrentIndex, refreshes the title, sets
 * dataChanged and posts an "update" event for other screens.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.DeletePhotoListener;

import de.greenrobot.event.EventBus;

final class PhotoDeleteCallback2 implements DeletePhotoListener {
	
	private PhotoGalleryActivity activity;
	PhotoDeleteCallback2(PhotoGalleryActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		activity.toast = AppUtils.showShortToast(activity.activityContext, "删除成功");
		// Order matters: the page is removed first, then the pager moves to the clamped index, and
		// only then is the title rebuilt from the new position.
		activity.pagerAdapter.removeItem(activity.currentIndex);
		activity.viewPager.setCurrentItem(activity.clampCurrentIndex());
		activity.setTitleText(activity.getTitleText());
		activity.dataChanged = true;

		EventBus.getDefault().post(new PhotoGalleyEvent("update"));				
	}
	
	@Override
	public final void onFailure(String errorMessage) {
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
	}
}
