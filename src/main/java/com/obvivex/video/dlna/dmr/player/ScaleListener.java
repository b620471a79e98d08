/*
 * Scale button handler: sends menu id 0, toggling the picture between fit size and 1.3x zoom.
 */
package com.obvivex.video.dlna.dmr.player;

import android.view.View;

class ScaleListener implements View.OnClickListener{
	final PictureShower shower;
	ScaleListener(PictureShower shower){
		
		this.shower=shower;
	}

	@Override
	public void onClick(View v) {
		shower.onOptionsItemSelected(0);
		
	}

}
