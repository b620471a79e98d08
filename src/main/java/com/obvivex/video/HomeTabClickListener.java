package com.obvivex.video;

import android.view.View;

/**
 * Channel screen's sort button: opens or closes the bottom filter bar.
 */
class HomeTabClickListener implements View.OnClickListener {

	final ChannelActivity activity;

	HomeTabClickListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.bottomLayout.getVisibility() == View.VISIBLE) {
			activity.bottomLayout.setVisibility(View.GONE);
			activity.subFilterPanel.setVisibility(View.GONE);
			ChannelActivity.access$1000(activity, 2);
		} else {
			activity.bottomLayout.setVisibility(View.VISIBLE);
			activity.sortButton.setBackgroundResource(R.drawable.channel_sort_selected);
		}
	}
}
