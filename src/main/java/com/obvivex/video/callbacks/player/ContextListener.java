/*
 * Single-method callback that hands an Android Context to the implementer.
 */
package com.obvivex.video.callbacks.player;

import android.content.Context;

public interface ContextListener {
	void back(Context context);
}
