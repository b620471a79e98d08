package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back or menu on the live menu's lists closes the menu and tells the player it is gone.
 */
class KeyListener implements View.OnKeyListener {
	final OnliveEpgFloatView floatView;

	KeyListener(OnliveEpgFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)
				&& event.getAction() == KeyEvent.ACTION_UP) {
			floatView.removeEpgFloatView();
			if (floatView.menuCallback != null)
				floatView.menuCallback.menu(false);
			return true;
		}
		return false;
	}
}
