/*
 * On click, sets the guide image to GONE, so it stops taking layout space.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class HideViewClickListener3 implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	HideViewClickListener3(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.guideImage.setVisibility(View.GONE);
	}
	
}
