/*
 * Forwards a tap on the gallery's delete control to PhotoGalleryActivity's static deletePhoto
 * routine.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

final class DeletePhotoClickListener implements View.OnClickListener {

	private PhotoGalleryActivity activity;
	DeletePhotoClickListener(PhotoGalleryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		PhotoGalleryActivity.deletePhoto(activity);
	}
}
