package com.obvivex.video.more.local;

import android.view.View;

/**
 * Menu button and title of the local media screen: opens the list of media servers and, once the
 * UPnP service is bound, asks the network for them again.
 */
class RefreshClickListener implements View.OnClickListener {
	final LocalActivity activity;

	RefreshClickListener(LocalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (LocalActivity.upnpService != null) {
			LocalActivity.upnpService.getControlPoint().search();
		}
		activity.menuAdapter.notifyDataSetChanged();
		activity.dialog.show();
		activity.dialog.setContentView(activity.deviceList);
	}
}
