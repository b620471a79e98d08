package com.obvivex.video.player;

import android.view.View;

/**
 * Locks and unlocks the screen: while locked (controlVisible false) a touch brings back only the
 * top bar, to unlock, not the seek bar.
 */
class LockClickListener extends ListenerBase {

	LockClickListener(MoviePlayer player) {
		super(player);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		player.controlVisible = !player.controlVisible;
		v.setSelected(!player.controlVisible);
		if (!player.controlVisible) {
			player.removeSeekBar();
		}
	}
}
