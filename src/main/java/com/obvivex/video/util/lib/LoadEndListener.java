/*
 * Callback invoked when a local media scan finishes, whether or not storage was mounted.
 */
package com.obvivex.video.util.lib;

public interface LoadEndListener {

	public void loadEnd();
}
