/*
 * Key callback that takes the View, an int and the Android KeyEvent.
 */
package com.obvivex.video.callbacks.player;

import android.view.KeyEvent;
import android.view.View;

public	interface KeyDownCallback{
		void onkeyDown(View v,int i, KeyEvent event);
}
