package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.utils.ShakeEventListener$OnShakeListener;

/**
 * Shaking the phone, or the shake icon beside the seek bar, presses the web player's play/pause
 * button.
 */
class ShakeAndSeekClickListener implements ShakeEventListener$OnShakeListener, View.OnClickListener {
	final MoviePlayer player;

	ShakeAndSeekClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onShake() {
		if (!player.backgrounded) {
			MoviePlayer.callSendTapEvent(player);
		}
	}

	public void onClick(View v) {
		MoviePlayer.callSendTapEvent(player);
		MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 4000);
	}
}
