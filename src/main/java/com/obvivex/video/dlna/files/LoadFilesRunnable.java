package com.obvivex.video.dlna.files;

import android.os.Environment;

/**
 * One scan of the local media (pictures, music, videos) while storage is mounted; the end listener
 * is told either way, on this thread.
 */
class LoadFilesRunnable implements Runnable {
	final LoadLocalFile loader;

	LoadFilesRunnable(LoadLocalFile loader) {
		this.loader = loader;
	}

	public void run() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			loader.loadPictures();
			loader.loadMusic();
			loader.loadVideos();
		}
		if (loader.loadEndListener != null) {
			loader.loadEndListener.loadEnd();
		}
	}
}
