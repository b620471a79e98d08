package com.obvivex.video.more.local;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;

/**
 * Start and stop buttons of the local video player: start toggles play/pause and its icon, stop
 * ends playback and closes the player.
 */
class ButtonClickListener implements View.OnClickListener {
	final LocalVideoActivity activity;

	ButtonClickListener(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.startbutton) {
			LocalMediaPlay.getInstance().playOrPause();
			activity.playPauseButton.setBackgroundResource(LocalMediaPlay.getInstance().getPlayStatu()
					? R.drawable.m_pause : R.drawable.m_play);
		} else if (v.getId() == R.id.stopbutton) {
			LocalMediaPlay.getInstance().stop();
			activity.finish();
		}
	}
}
