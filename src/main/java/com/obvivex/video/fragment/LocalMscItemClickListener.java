/*
 * Opens LocalMscActivity for a tapped song, passing its title and row position, and skips rapid
 * repeat taps.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.LocalMscActivity;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;

class LocalMscItemClickListener implements AdapterView.OnItemClickListener {

	private final LocalMscFragment fragment;

	LocalMscItemClickListener(LocalMscFragment localmscfragment) {
		super();
		fragment = localmscfragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (ClickUtil.isFastDoubleClick())
			return;

		// Re-reads the list from the loader so the tapped position indexes current data; the
		// adapter rows must follow the same order for the title to match.
		fragment.musics = LocalMediaLoader.getInstance(1).getMusics();
		Intent intent = new Intent(fragment.getActivity(), LocalMscActivity.class);
		intent.putExtra("mscName", fragment.musics.get(position).getTitle());
		intent.putExtra("position", position);
		fragment.getActivity().startActivity(intent);
	}
}
