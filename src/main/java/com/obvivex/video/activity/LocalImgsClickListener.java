/*
 * Finishes the image list activity on every click, whichever view was clicked.
 */
package com.obvivex.video.activity;

import android.view.View;

class LocalImgsClickListener implements android.view.View.OnClickListener {

	final LocalImgsActivity activity;
    
	LocalImgsClickListener(LocalImgsActivity pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void onClick(View v) {
		activity. finish();
	}
}
