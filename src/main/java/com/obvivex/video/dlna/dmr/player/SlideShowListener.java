/*
 * Slide show button: starts the show only if a playlist existed, hides the control menu and resets
 * the rotation index to 0.
 */
package com.obvivex.video.dlna.dmr.player;

import android.view.View;

class SlideShowListener implements View.OnClickListener{
	final PictureShower shower;
	SlideShowListener(PictureShower shower){
		
		this.shower=shower;
	}

	@Override
	public void onClick(View v) {
		if (shower.mHasList) {
			shower.onOptionsItemSelected(3);
		}
		shower.controlMenu.setVisibility(View.INVISIBLE);
    	shower.menu_display=false;
    	shower.mActiveRotateDegreeIndex = 0;
		
	}

}
