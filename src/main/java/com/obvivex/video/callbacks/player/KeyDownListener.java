/*
 * Key listener with the same View, int and KeyEvent parameters as KeyDownCallback.
 */
package com.obvivex.video.callbacks.player;

import android.view.KeyEvent;
import android.view.View;

public interface KeyDownListener {
	void onkeyDown(View  view,int i,KeyEvent event);
}
