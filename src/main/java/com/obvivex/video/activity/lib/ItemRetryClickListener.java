/*
 * A click on any item calls setLoadingInit(false) and posts TOREMOTE to the activity's handler.
 * The clicked position is not used.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

class ItemRetryClickListener implements AdapterView.OnItemClickListener {

	final PlayVideoActivity_Local activity;

	ItemRetryClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.setLoadingInit(false);
		activity.mHandler.sendEmptyMessage(PlayVideoActivity_Local.TOREMOTE);
	}
	
}
