package com.obvivex.video.search;

import android.content.Context;

import com.obvivex.video.ItemAdapter;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The older search screens' result grid: poster and title of each video found.
 */
class SearchResultAdapter extends ItemAdapter {

	SearchResultAdapter(Context context) {
		super(context);
	}

	@SuppressWarnings("unchecked")
	public void SRInit(List result) {
		setItemList((List<VideoInfo>) result);
	}

}
