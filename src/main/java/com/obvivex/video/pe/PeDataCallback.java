package com.obvivex.video.pe;

import com.obvivex.video.meta.PeInfo;
import com.obvivex.video.news.NewsinfoUtil;

import java.util.ArrayList;

/**
 * A fetched sports list fills the grid, or shows the message text when empty.
 */
class PeDataCallback implements NewsinfoUtil.PesCallbackListener {

	final PeActivity activity;

	PeDataCallback(PeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void backpe(ArrayList<PeInfo> list) {
		activity.peInfos = list == null ? new ArrayList<PeInfo>() : list;
		activity.newsAdapter = new PeAdapter(activity, activity.peInfos, activity.imageFetcher);
		activity.newsGridView.setAdapter(activity.newsAdapter);
		PeActivity.access$100(activity, !activity.peInfos.isEmpty());
	}
}
