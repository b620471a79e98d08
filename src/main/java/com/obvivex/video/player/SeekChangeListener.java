package com.obvivex.video.player;

import android.widget.SeekBar;

/**
 * The seek bar: while it is dragged the bars stay up; where it is let go, the web player's own
 * progress bar is touched at the same fraction.
 */
class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
	final MoviePlayer player;

	SeekChangeListener(MoviePlayer player) {
		this.player = player;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		MoviePlayer.messageHandler.removeMessages(MessageHandler.HIDE_CONTROLS);
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		player.seekProgress = seekBar.getProgress();
		MoviePlayer.callSendWebTouch(player, seekBar.getProgress() / (float) seekBar.getMax());
		MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 4000);
	}
}
