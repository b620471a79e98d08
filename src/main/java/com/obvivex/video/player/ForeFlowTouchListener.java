package com.obvivex.video.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches over the playing video: a sideways swipe seeks the web player to where the finger ends
 * (as a fraction of the screen's width); a tap opens the episode and action panel, or closes it
 * when it is open.
 */
class ForeFlowTouchListener implements View.OnTouchListener {
	static final float SWIPE = 50f;

	final PlayerActivity player;

	ForeFlowTouchListener(PlayerActivity player) {
		this.player = player;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			player.touchStartX = event.getX();
			player.touchStartY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (Math.abs(event.getX() - player.touchStartX) > SWIPE && player.playerOption != null) {
				player.seekRatioX = event.getX() / player.display.getWidth();
				player.simulateSeekBarTouch();
			} else if (player.floatView == null) {
				player.showFloatView();
				player.startTimer();
			} else {
				player.removeFloatView();
			}
			break;
		default:
			break;
		}
		return true;
	}
}
