package com.obvivex.video;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

/**
 * Channel screen's filter lists: picking an item selects it, shows it on its filter button and
 * reloads the channel from the first page.
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {

	final ChannelActivity activity;

	FilterItemClickListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Classify classify = activity.classify;
		TextAdapter adapter;
		Button button;
		int old;
		switch (parent.getId()) {
		case R.id.channel_source_filter_grid:
			adapter = activity.sourceAdapter; button = activity.rankButton;
			old = classify.source; classify.source = position;
			break;
		case R.id.channel_type_filter_grid:
			adapter = activity.typeAdapter; button = activity.typeButton;
			old = classify.type; classify.type = position;
			break;
		case R.id.channel_region_filter_grid:
			adapter = activity.regionAdapter; button = activity.regionButton;
			old = classify.region; classify.region = position;
			break;
		default:
			adapter = activity.vintageAdapter; button = activity.vintageButton;
			old = classify.vintage; classify.vintage = position;
			break;
		}
		ChannelActivity.access$1600(adapter, old, position);
		ChannelActivity.access$900(button, adapter, position);
		ChannelActivity.access$2200(activity);
		activity.resetAndReload();
	}
}
