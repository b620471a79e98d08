/*
 * Flips fragment.reversed on each tap. The icon shows the reverse image when the order becomes
 * reversed and the positive image when it returns to normal. buildEpisodePages is called only
 * after the flag has changed.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.resources.DrawableResources;

class SortToggleClickListener implements View.OnClickListener {
	final VideoSeriesFragment fragment;

	SortToggleClickListener(VideoSeriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 集数排序
		if (fragment.reversed) {
			fragment.reversed = !fragment.reversed;
			fragment.privativeImage.setImageResource(DrawableResources.positive);
		} else {
			fragment.reversed = !fragment.reversed;
			fragment.privativeImage.setImageResource(DrawableResources.reverse);
		}
		fragment. buildEpisodePages();
	}
}
