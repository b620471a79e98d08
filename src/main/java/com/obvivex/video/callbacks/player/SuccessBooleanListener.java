/*
 * Callback that reports a boolean outcome through its success method.
 */
package com.obvivex.video.callbacks.player;

public interface SuccessBooleanListener {
void success(boolean result);

}
