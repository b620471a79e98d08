package com.obvivex.video.more.local;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.dlna.upnpService.UpnpServiceBind;

/**
 * Picture gallery: the selected picture becomes the one the push button sends; while a push is
 * playing on a device, the device follows the selection.
 */
class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final LocalImgActivity activity;

	GalleryItemSelectedListener(LocalImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.currentPosition = position;
		activity.remoteClickListener.setPictureItem(activity.pictures.get(position));
		if (UpnpServiceBind.getInstance().getIsPushPlay()) {
			activity.remoteClickListener.onClick(view);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
