/*
 * Handles clicks on the device screen: back finishes it and the repeat button calls
 * refreshDevices. setFeipingLayout opens WifiListActivity with the extra flagWhere set to more,
 * without finishing this screen.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.feiping.WifiListActivity;

class SetDphdClickListener implements View.OnClickListener {
	private final SetDphdActivity activity;

	SetDphdClickListener(SetDphdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.setDphdBackLayout:
			activity.finish();
			break;
		case R.id.setRepeatBtn:
			activity.refreshDevices();
			break;
		case R.id.setFeipingLayout:
			Intent intent = new Intent(activity, WifiListActivity.class);
			intent.putExtra("flagWhere", "more");
			activity.startActivity(intent);
			break;
		}
	}
}
