/*
 * Click callback that receives the Android View, shaped like View.OnClickListener.
 */
package com.obvivex.video.callbacks.player;

import android.view.View;

public interface ClickListener{
	void onClick(View  view);
}
