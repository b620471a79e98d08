/*
 * Opens LocalVideoActivity for a tapped video, passing its title and row position, and skips rapid
 * repeat taps via ClickUtil.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.LocalVideoActivity;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;

class LocalVideoItemClickListener implements AdapterView.OnItemClickListener {

	private final LocalVideoFragment fragment;

	LocalVideoItemClickListener(LocalVideoFragment localvideofragment) {
		super();
		fragment = localvideofragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (ClickUtil.isFastDoubleClick())
			return;

		// Re-reads the loader's video list so the position indexes current data; adapter rows must
		// share its order.
		fragment.videos = LocalMediaLoader.getInstance(2).getVideos();
		Intent intent = new Intent(fragment.getActivity(),
				LocalVideoActivity.class);
		intent.putExtra("videoName", fragment.videos.get(position).getTitle());
		intent.putExtra("position", position);
		fragment.getActivity().startActivity(intent);
	}
}
