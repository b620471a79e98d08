/*
 * Next button handler for the playing row; it moves to the following queued item.
 */
package com.obvivex.video.activity;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	final MusicRadioPlayer owner;
 

	NextClickListener(MusicRadioPlayer owner0) {
		owner = owner0;
	}

	@Override
	public void onClick(View v) {
		owner.playNext();
	}
}
