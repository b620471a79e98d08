package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/**
 * A programme picked in the guide is marked and the channel plays.
 */
class EpgItemClickListener implements AdapterView.OnItemClickListener {

	final TVDialog dialog;

	EpgItemClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (dialog.epgAdapter != null) {
			dialog.epgAdapter.setSelectItem(position);
			dialog.epgAdapter.notifyDataSetChanged();
		}
		dialog.epgPlayOnclick();
	}
}
