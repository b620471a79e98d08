package com.obvivex.video.onlive;

import android.view.View;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live channels for the channel grid: the grid shows them; a failed or empty answer shows the
 * no-data text instead.
 */
class HdFilmsCallback implements DataCallBack<OnliveInfo> {
	final OnliveActivity activity;

	HdFilmsCallback(OnliveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		activity.setVisible(false);
		activity.channelList = list;
		if (!success || list == null || list.isEmpty()) {
			activity.noDataText2.setVisibility(View.VISIBLE);
			return;
		}
		activity.noDataText2.setVisibility(View.GONE);
		OnliveAdapter adapter = new OnliveAdapter(activity);
		adapter.addItem(new ArrayList<OnliveInfo>(list));
		activity.gridView.setAdapter(adapter);
	}
}
