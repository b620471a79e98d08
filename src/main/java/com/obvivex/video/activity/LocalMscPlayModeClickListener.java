/*
 * Cycles the music play mode 0→1→2→3→0, sets the matching button background, then saves the new
 * mode with savePlayMode.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class LocalMscPlayModeClickListener implements View.OnClickListener{
	final LocalMscActivity activity;
    LocalMscPlayModeClickListener(LocalMscActivity pActivity){
    	this.activity = pActivity;
    }
	@Override
	public void onClick(View v) {
		// 依次切换四种播放模式
		switch (activity.playMode) {
		case 0:
			activity.playMode = 1;
			activity.	playModeButton.setBackgroundResource(R.drawable.order_of_play);
			break;
		case 1:
			activity.playMode = 2;
			activity.playModeButton.setBackgroundResource(R.drawable.random_play_mode);
			break;
		case 2:
			activity.playMode = 3;
			activity.playModeButton
					.setBackgroundResource(R.drawable.sigle_play_mode);
			break;
		case 3:
			activity.playMode = 0;
			activity.playModeButton.setBackgroundResource(R.drawable.for_play_mode);
			break;
		// A playMode outside 0–3 is left unchanged but is still saved.
		default:
			break;
		}
		activity.savePlayMode(activity.playMode);
		
	}
}
