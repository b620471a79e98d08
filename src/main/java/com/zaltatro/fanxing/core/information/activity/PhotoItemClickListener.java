/*
 * Opens the full-screen gallery for a tapped grid cell, passing the wall owner's user id, the
 * tapped position and every item now in the adapter, so the gallery can page across the whole
 * loaded list.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	private PhotoListActivity activity;
	PhotoItemClickListener(PhotoListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		Intent intent = new Intent(activity.activityContext, PhotoGalleryActivity.class);
		intent.putExtra("user_id", activity.userId);
		intent.putExtra("photo_postion", position);
		intent.putExtra("photo_list", activity.adapter.getItems());
		activity.startActivity(intent);
	}
}
