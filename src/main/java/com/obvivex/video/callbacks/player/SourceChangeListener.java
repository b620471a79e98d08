/*
 * Callback that passes a single int value to its changeSource method.
 */
package com.obvivex.video.callbacks.player;

public interface SourceChangeListener {
	void changeSource(int value);
}
