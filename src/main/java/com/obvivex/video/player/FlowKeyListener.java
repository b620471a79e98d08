package com.obvivex.video.player;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

/**
 * Keys over the playing video: Back opens the exit panel; Menu or the centre key brings up the
 * top bar and the seek bar; left and right seek a tenth back or on; the volume keys change the
 * volume.
 */
class FlowKeyListener implements View.OnKeyListener {
	final MoviePlayer player;

	FlowKeyListener(MoviePlayer player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_UP) {
			return keyCode == KeyEvent.KEYCODE_BACK;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			player.removeTopViews();
			MoviePlayer.callShowControlPanel(player);
			return true;
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			player.showTopBar();
			if (player.controlVisible) {
				MoviePlayer.callShowSeekBar(player);
			}
			return true;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			seek(-10);
			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			seek(10);
			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (MoviePlayer.audioManager != null) {
				MoviePlayer.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
						AudioManager.FLAG_SHOW_UI);
			}
			return true;
		default:
			return false;
		}
	}

	private void seek(int step) {
		int progress = Math.max(0, Math.min(100, player.seekProgress + step));
		player.seekProgress = progress;
		MoviePlayer.callShowSeekBar(player);
		if (player.progressSeekBar != null) {
			player.progressSeekBar.setProgress(progress);
		}
		MoviePlayer.callSendWebTouch(player, progress / 100f);
	}
}
