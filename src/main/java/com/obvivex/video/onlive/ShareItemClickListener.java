package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/**
 * The place picked in the share grid is remembered for the next share.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {

	final TVDialog dialog;

	ShareItemClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.shareGridViewSelected = position;
	}
}
