/*
 * Advances the music fragment's play mode one step through 0, 1, 2, 3 and back to 0, then redraws
 * and saves it; a value outside 0 to 3 is kept as is.
 */
package com.obvivex.video.fragment;

import android.view.View;

class PlayModeClickListener implements View.OnClickListener {
	private final LocalMscFragment fragment;

	PlayModeClickListener(LocalMscFragment localmscfragment) {
		fragment = localmscfragment;
	}

	@Override
	public void onClick(View view) {
		switch(fragment.playMode){
			case 0:
				fragment.playMode = 1;
				break;
			case 1:
				fragment.playMode = 2;
				break;
			case 2:
				fragment.playMode = 3;
				break;
			case 3:
				fragment.playMode = 0;
				break;
		}
		fragment.updatePlayModeView();
		
	}
}
