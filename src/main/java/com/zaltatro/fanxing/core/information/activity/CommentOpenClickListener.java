/*
 * Opens the comment screen for the photo the gallery is showing, passing its id as the "photo_id"
 * extra.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;

final class CommentOpenClickListener implements View.OnClickListener {

	private PhotoGalleryActivity activity;
	CommentOpenClickListener(PhotoGalleryActivity activity){
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.activityContext, PhotoCommentActivity.class);
		// currentIndex picks the photo, so it must point into photoList when the tap arrives.
		intent.putExtra("photo_id", activity.photoList.get(activity.currentIndex).photoId);
		activity.startActivity(intent);
	}
}
