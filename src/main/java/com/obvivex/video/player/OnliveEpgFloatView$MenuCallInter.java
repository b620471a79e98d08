/*
 * Callback registered through setMenuCall; it receives whether the menu is shown.
 */
package com.obvivex.video.player;

public interface OnliveEpgFloatView$MenuCallInter{
		public void menu(boolean show);
	}
