/*
 * Asks for the current gallery photo to be saved by posting a "save" PhotoGalleyEvent that carries
 * the photo's entity. The click itself saves nothing; a subscriber to the event does the saving.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;

import de.greenrobot.event.EventBus;

final class SavePhotoClickListener implements View.OnClickListener {

	private PhotoGalleryActivity activity;
	SavePhotoClickListener(PhotoGalleryActivity activity){
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {
		EventBus.getDefault().post(new PhotoGalleyEvent("save", activity.photoList.get(activity.currentIndex)));
	}
}
