/*
 * Passes each collection-request result straight to the fragment's parseCollectList; requestTime
 * is ignored, so every answer is parsed, and parseCollectList skips a null pageInfo.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class CollectListCallback implements PageInfoLongListener {

	final RecommendFragment2 fragment;

	CollectListCallback(RecommendFragment2 recommendfragment) {
		fragment = recommendfragment;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		
			fragment.parseCollectList(pageInfo);
	}

}
