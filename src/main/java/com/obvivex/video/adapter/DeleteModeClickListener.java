/*
 * Flips the adapter's single select-all flag and redraws the list, so every row shows the selected
 * or unselected delete icon together.
 */
package com.obvivex.video.adapter;

import android.view.View;

class DeleteModeClickListener implements View.OnClickListener{
	final DownloadingAdapter adapter;

	DeleteModeClickListener(DownloadingAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		adapter.allSelected=!adapter.allSelected;
		adapter.notifyDataSetChanged();	
	}
}
