/*
 * Runs, on the Handler's looper, the decision that parseUpdateResponse posts as message 0: fetch
 * the collection list when needRefresh is set, or record "no" under the collectupdate preference.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.lib.AppPreferences;

class CollectUpdateHandler extends Handler {
	final RecommendFragment2 fragment;

	CollectUpdateHandler(RecommendFragment2 recommendfragment) {
		this.fragment = recommendfragment;
	}

	@Override
	public void handleMessage(Message message) {
		 switch (message.what) {
			case 0:
				if(fragment.needRefresh){
					fragment.loadCollectList();
				} else {
					fragment.collectUpdate = "no";
					AppPreferences.setSharedPreferences(fragment.getActivity(), "collectupdate", fragment.collectUpdate);
				}
				
				break;
				// Every other what value, including the 1 sent by parseCollectList, does nothing.
				default:
					break;
		 }
	}

}
