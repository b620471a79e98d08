/*
 * Deletes one download folder on the thread that runs it, as started by DownloadCompleteAdapter.
 */
package com.obvivex.video.adapter;

import com.download.kanke.common.download.util.FileUtils;

import java.io.File;

class FileDeleteTask implements Runnable{
	final DownloadCompleteAdapter adapter;
	public FileDeleteTask(DownloadCompleteAdapter adapter,String path){
		this.adapter = adapter;
		this.path = path;
	}
	/**
	 * This initializer runs before the constructor body, so the path passed in replaces it.
	 */
	String path = "";
	@Override
	public void run() {
		FileUtils.deleteFileAndFolder(new File(path), true);
	}
}
