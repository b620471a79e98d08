/*
 * Rotate-back button handler: sends menu id 2, stepping the picture's rotation one quarter turn
 * back.
 */
package com.obvivex.video.dlna.dmr.player;

import android.view.View;

class RotateBackListener implements View.OnClickListener{
	final PictureShower shower;
	RotateBackListener(PictureShower shower){
		this.shower=shower;

	}

	@Override
	public void onClick(View v) {
		shower.onOptionsItemSelected(2);
		
	}
}
