/*
 * Handles clicks inside the recent-watch popup: a click on the popup's root view opens
 * VideoDetailActivity for the first history item and closes the popup, while a click on the icon
 * only closes it.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.VideoDetailActivity;

import java.io.Serializable;

class HistoryClickListener implements View.OnClickListener {

	final RecommendFragment2 fragment;

	HistoryClickListener(RecommendFragment2 recommendfragment) {
		fragment = recommendfragment;
	}

	@Override
	public void onClick(View v) {
			if (v == fragment.historyView) {
				Intent fIntent = new Intent(fragment.getActivity(), VideoDetailActivity.class);
				// addHistoryData1 assigns a non-empty historyPageInfo before it shows the popup;
				// the item must be Serializable at runtime or the cast throws.
				fIntent.putExtra("videoinfo", (Serializable) fragment.historyPageInfo.getVideoBaseInfo().get(0));
				fragment.getActivity().startActivity(fIntent);
				if (fragment.historyPopup.isShowing()){
					fragment.historyPopup.dismiss();
				}
			} else if (v == fragment.historyIcon) {
				if (fragment.historyPopup.isShowing()){
					fragment.historyPopup.dismiss();
				}
			}
	}
	
}
