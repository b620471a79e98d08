package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * A channel picked in the live menu: marks it, has the player load it and shows its programmes.
 */
class ChannelClickListener implements AdapterView.OnItemClickListener {
	final OnliveEpgFloatView floatView;

	ChannelClickListener(OnliveEpgFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		floatView.selectedIndex = position;
		floatView.playerAdapter.setSelectItem(position);
		floatView.playerAdapter.notifyDataSetChanged();
		if (floatView.onliveCallback != null)
			floatView.onliveCallback.onliveLoad(position);
		floatView.onliveInfo = floatView.onliveList.get(position);
		OnliveEpgFloatView.callLoadEpgInfo(floatView, floatView.onliveInfo);
	}
}
