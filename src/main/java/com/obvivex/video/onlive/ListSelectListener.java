package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/** A channel selected in the Enter panel's list: its programmes show beside its row. */
class ListSelectListener implements AdapterView.OnItemSelectedListener {
	final Hdmiin_left_epg panel;

	ListSelectListener(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		panel.listPosition = position;
		panel.tvListAdapter.setSelectItem(position);
		panel.showEpg(panel.tvListAdapter.getItem(position));
		if (view != null) {
			view.getLocationInWindow(panel.viewLocation);
			panel.shiftRightEpgLayout(panel.viewLocation);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
