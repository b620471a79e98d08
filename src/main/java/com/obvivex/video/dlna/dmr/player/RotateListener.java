/*
 * Rotate button handler: sends menu id 1, stepping the picture's rotation one quarter turn
 * forward.
 */
package com.obvivex.video.dlna.dmr.player;

import android.view.View;

class RotateListener implements View.OnClickListener{
	final PictureShower shower;
	RotateListener(PictureShower shower){
		
		this.shower=shower;
	}

	@Override
	public void onClick(View v) {
		shower.onOptionsItemSelected(1);
		
	}
	
}
