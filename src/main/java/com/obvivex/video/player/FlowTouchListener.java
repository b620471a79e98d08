package com.obvivex.video.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches over the playing video. Live: a tap shows or hides the channel guide. On demand: a tap
 * brings up the top bar (and the seek bar unless locked); a tap while the top bar is up goes to
 * the web player's play/pause button.
 */
class FlowTouchListener implements View.OnTouchListener {
	final MoviePlayer player;

	FlowTouchListener(MoviePlayer player) {
		this.player = player;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			player.touchLastX = event.getX();
			player.touchLastY = event.getY();
			player.lastAction = MotionEvent.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_UP:
			if (player.lastAction != MotionEvent.ACTION_DOWN) {
				break;
			}
			player.lastAction = MotionEvent.ACTION_UP;
			if ("onlive".equals(player.onliveFlag)) {
				if (player.onliveEpgView != null) {
					if (player.onliveEpgView.myplay == null) {
						player.onliveEpgView.createEpgFloatView(player.onliveInfo, false, false);
					} else {
						player.onliveEpgView.removeEpgFloatView();
					}
				}
			} else if (player.topFloatView == null) {
				player.showTopBar();
				if (player.controlVisible) {
					MoviePlayer.callShowSeekBar(player);
				}
			} else {
				MoviePlayer.callDispatchTouch(player, MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
						MotionEvent.ACTION_DOWN, player.touchLastX, player.touchLastY, 0));
				MoviePlayer.callDispatchTouch(player, event);
				MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 6000);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
