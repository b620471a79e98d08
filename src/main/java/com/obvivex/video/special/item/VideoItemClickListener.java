package com.obvivex.video.special.item;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoBriefInfo;

/**
 * Special's grid: fetches the picked video's detail.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {

	final SpecialItemActivity activity;

	VideoItemClickListener(SpecialItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VideoBriefInfo info = (VideoBriefInfo) parent.getItemAtPosition(position);
		if (info != null) {
			SpecialItemActivity.access$200(activity, info.getClassId(), info.getId());
		}
	}
}
