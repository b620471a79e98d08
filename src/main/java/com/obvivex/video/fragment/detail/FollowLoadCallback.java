/*
 * Puts the related-program result into FollowFragment's list, hiding the progress bar first. A
 * total of zero or less, or a null item list, hides the list. A positive total with items is
 * handed to the adapter, and a null result changes nothing else.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.callbacks.player.OnlineEpgListener;
import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;

import java.util.ArrayList;

class FollowLoadCallback implements OnlineEpgListener {
	FollowLoadCallback(com.obvivex.video.fragment.detail.FollowFragment fragment) {
		owner=fragment;
		
	}
	final FollowFragment owner;
	@Override
	public void back(OnlineEpgPageInfo onlineInfo) {
		owner.loadingBar.setVisibility(View.GONE);
		if (onlineInfo != null) {
			owner.onlineInfo = onlineInfo;
			if (Integer.parseInt(onlineInfo.totalrecords) <= 0) {
				owner.listView.setVisibility(View.INVISIBLE);
			} else {
				ArrayList<OnlineEpgInfo> epgVideoList = onlineInfo.onlineEpgInfo;
				if(epgVideoList!=null) {
					owner.adapter.setData(epgVideoList);
				} else {
					owner.listView.setVisibility(View.INVISIBLE);
				}
				
				
			}

		}
	}
}
