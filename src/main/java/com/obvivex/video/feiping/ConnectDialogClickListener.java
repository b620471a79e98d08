/*
 * Handles button presses in the activity's help and setup dialogs: a yes button closes its dialog,
 * clears the shared isRe flag and returns the screen to a local-only scan, while a no button
 * clears its adapter's shown-password position, redraws that list and closes the dialog.
 */
package com.obvivex.video.feiping;

import android.view.View;

import com.obvivex.video.R;

class ConnectDialogClickListener implements ClickListener {
	final WifiListActivity activity;

	ConnectDialogClickListener(WifiListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId())
		{
		default:
			break;
		// The yes path hides the remote list and connecting views before calling scanLocalWifi, so
		// only local results show afterwards; wifiyesBtn repeats these steps for the setup dialog.
		case R.id.yesBtn:
			this.activity.helpDialog.dismiss();
			WifiListActivity.isRe = false;
			this.activity.isCenterLayout = true;
			this.activity. remoteListTitle.setVisibility(View.GONE);
			activity.remoteListContainer.setVisibility(View.GONE);
			activity.connectingLayout.setVisibility(View.GONE);
			activity.scanLocalWifi();
			activity.iconConnectLayout.setBackgroundResource(R.drawable.icon_connect);
			break;
		case R.id.noBtn:
			activity.localAdapter.releaseShowPassPosition();
			activity.localAdapter.notifyDataSetChanged();
			activity.helpDialog.dismiss();
			break;
		case R.id.wifiyesBtn:
			activity.setupDialog.dismiss();
			WifiListActivity.isRe = false;
			activity.isCenterLayout = true;
			activity.remoteListTitle.setVisibility(View.GONE);
			activity.remoteListContainer.setVisibility(View.GONE);
			activity.connectingLayout.setVisibility(View.GONE);
			activity.scanLocalWifi();
			activity.iconConnectLayout.setBackgroundResource(R.drawable.icon_connect);
			break;
		case R.id.wifinoBtn:
			activity.remoteAdapter.releaseShowPassPosition();
			activity.remoteAdapter.notifyDataSetChanged();
			activity.setupDialog.dismiss();
		}
	}
}
