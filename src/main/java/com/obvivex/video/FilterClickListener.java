package com.obvivex.video;

import android.view.View;

/**
 * Channel screen's chosen-filter buttons: a click drops that filter and reloads from the first
 * page.
 */
class FilterClickListener implements View.OnClickListener {

	final ChannelActivity activity;

	FilterClickListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Classify classify = activity.classify;
		int id = v.getId();
		if (id == R.id.channel_rank_filter_btn) {
			ChannelActivity.access$1500(activity.sourceAdapter, classify.source);
			classify.source = 0;
		} else if (id == R.id.channel_type_filter_btn) {
			ChannelActivity.access$1500(activity.typeAdapter, classify.type);
			classify.type = 0;
		} else if (id == R.id.channel_region_filter_btn) {
			ChannelActivity.access$1500(activity.regionAdapter, classify.region);
			classify.region = 0;
		} else {
			ChannelActivity.access$1500(activity.vintageAdapter, classify.vintage);
			classify.vintage = 0;
		}
		v.setVisibility(View.GONE);
		ChannelActivity.access$2200(activity);
		activity.resetAndReload();
	}
}
