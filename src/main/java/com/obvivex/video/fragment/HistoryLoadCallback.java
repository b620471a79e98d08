/*
 * Receives the answer to getHistoryData's request and feeds a non-empty list into addHistoryData1,
 * falling back to the entries from HistoryDao.queryTwoData when the answer is null or empty.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.database.HistoryDao;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class HistoryLoadCallback implements PageInfoLongListener {

	final RecommendFragment2 fragment;

	HistoryLoadCallback(RecommendFragment2 recommendfragment) {
		fragment = recommendfragment;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		// only the answer to the latest request counts
		if (requestTime == fragment.lastRequestTime) {
			// Null and empty replies take the same local fallback, so the popup can still be
			// filled from history stored through HistoryDao.
			if (pageInfo != null) {
				if (pageInfo.getVideoBaseInfo().size() > 0) {
					fragment.addHistoryData1(pageInfo.getVideoBaseInfo());
				} else {
					fragment.addHistoryData1(HistoryDao.getIntance(fragment.getActivity()).queryTwoData());
				}
			} else {
				fragment.addHistoryData1(HistoryDao.getIntance(fragment.getActivity()).queryTwoData());
			}
		}
	}

}
