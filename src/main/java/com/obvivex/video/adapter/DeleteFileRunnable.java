package com.obvivex.video.adapter;

import com.download.kanke.common.download.util.FileUtils;

import java.io.File;

/**
 * Deletes one download folder and its contents off the UI thread.
 */
class DeleteFileRunnable implements Runnable{
	final DownloadCompleteAdapter2 adapter;
	private final String path;

	DeleteFileRunnable(DownloadCompleteAdapter2 adapter) {
		this.adapter = adapter;
		// taken now, since the adapter reuses deletePath for the next item
		this.path = adapter.deletePath;
	}

	@Override
	public void run() {
		FileUtils.deleteFileAndFolder(new File(path), true);		
	}
	
}
