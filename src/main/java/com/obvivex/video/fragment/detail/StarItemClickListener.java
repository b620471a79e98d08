/*
 * Opens the star popup for the tapped row, using the position to pick from the owner's starList. A
 * PlayOnliveVideoActivity host is handled as an ObvivexVideoActivity, with starMode 1 and the live
 * details layout as anchor. Any other host is cast to VideoDetailActivity with starMode 0.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.ObvivexVideoActivity;
import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;

class StarItemClickListener implements AdapterView.OnItemClickListener {
	StarItemClickListener(com.obvivex.video.fragment.detail.StarShowFragment fragment) {
		owner=fragment;
		
	}
	final StarShowFragment owner;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		if(owner.getActivity() instanceof PlayOnliveVideoActivity){
			owner.starMode=1;
			ObvivexVideoActivity liveAct=((ObvivexVideoActivity)owner.getActivity());
			liveAct.initStarShowPopupWindow(owner.starList.get(pos), owner.starMode);
			liveAct.showStarShowWindow(ObvivexVideoActivity.videoOnliveDetailsLayout);
		}else{
			owner.starMode=0;
			VideoDetailActivity defAct=((VideoDetailActivity)owner.getActivity());
			defAct.initStarShowPopupWindow(owner.starList.get(pos), owner.starMode);
			defAct.showStarShowWindow(VideoDetailActivity.videoDetailsLayout);
		}
	}
}
