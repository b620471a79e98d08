/*
 * Untyped callback: onBack hands over any Object, so receivers must cast it.
 */
package com.obvivex.video.callbacks.player;

public interface ObjectBackListener {

	void onBack(Object object);
}
