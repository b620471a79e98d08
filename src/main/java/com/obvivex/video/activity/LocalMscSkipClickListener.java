/*
 * Serves the forward and backward buttons: video_forward calls playNext, video_backward calls
 * playPrevious, and other ids are ignored.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class LocalMscSkipClickListener implements View.OnClickListener{
    LocalMscSkipClickListener(LocalMscActivity pActivity){
    	this.activity = pActivity;
    }
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.video_forward) {
			activity.playNext();
		} else if (v.getId() == R.id.video_backward) {
			activity.playPrevious();
		}	
      }
	final LocalMscActivity activity;
}
