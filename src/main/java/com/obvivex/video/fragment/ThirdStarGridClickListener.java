package com.obvivex.video.fragment;

import android.view.View;
import android.widget.AdapterView;

class ThirdStarGridClickListener implements AdapterView.OnItemClickListener {
	final ClassificationFragment fragment;
	ThirdStarGridClickListener(ClassificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Forwards item clicks on the fragment's gengduoGridView to
		// ClassificationFragment.playItemAnimation, passing the clicked cell view and its
		// position.
		fragment.playItemAnimation(fragment.gengduoGridView, view, position);
	}
}
