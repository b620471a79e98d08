/*
 * Single-method callback whose back method receives one StarInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.StarInfo;

public interface StarInfoListener {
	void back(StarInfo info);
}
