/*
 * Plays the tapped episode by clearing useHistory and then passing position to selectEpisode, so
 * the selection runs with the history flag off.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

class IndexItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final VideoSeriesFragment fragment;

	IndexItemClickListener(VideoSeriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		fragment.useHistory = false;
		fragment.selectEpisode(position);
	}
}
