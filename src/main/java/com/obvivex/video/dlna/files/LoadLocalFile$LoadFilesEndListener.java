/*
 * Declares a single no-argument callback, loadEnd, which LoadLocalFile keeps as its listener.
 */
package com.obvivex.video.dlna.files;

public interface LoadLocalFile$LoadFilesEndListener {
	public void loadEnd();
}
