/*
 * Single-method callback whose back method receives one StarInfo2 object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.StarInfo2;

public interface StarInfo2Listener {
	void back(StarInfo2  info);
}
