/*
 * Prepares an ApkDownloader off the main thread and starts it afterwards. doInBackground finds the
 * downloader for the APK id in the service's shared map, or creates and stores one, then calls
 * initAPK. onPostExecute receives that result, copies the sizes and calls download, which starts
 * the worker threads. A null result means the downloader was already running, and nothing more
 * happens.
 */
package com.torvalia.service;

import android.content.Context;
import android.os.AsyncTask;

import com.download.kanke.bean.DownloadResult;
import com.torvalia.download.dao.ApkInfo;

import java.util.Map;

 class DownloadStartTask extends
 AsyncTask {

final ObvivexDownLoadApkService service;

Context context;
Map<String, ApkDownloader> downloaders;

ApkDownloader downloader = null;
String apkUrl = null;
String apkId = null;
int threadIndex = 0;

int completeSize = 0;
int fileSize = 0;

boolean started = false;
boolean cancelled = false;
ApkInfo info;

public DownloadStartTask(ObvivexDownLoadApkService service, Context context,
		Map<String, ApkDownloader> downloaders, int threadIndex,
		ApkInfo info) {
	this.service = service;
	this.downloaders = downloaders;
	this.context = context;
	this.threadIndex = threadIndex;
	this.apkUrl = info.urldown;
	this.info = info;
	this.apkId = info.id;
	this.started = true;
}

protected DownloadResult loadInBackground(String... params) {
	// The map is the service's own downloaders map, so a downloader created here is later paused
	// through the service.
	downloader = downloaders.get(apkId);
	if (downloader == null) {
		downloader = new ApkDownloader(context, apkUrl, info);
		downloaders.put(apkId, downloader);
	}
	if (downloader.isDownLoading()) {
		// Returning null makes onInfoReady skip both download and the listener setup.
		return null;
	}
	DownloadResult result = downloader.initAPK();
	return result;
}

protected void onInfoReady(DownloadResult result) {

	if (result != null) {
		completeSize = result.getComplete();
		fileSize = result.getFileSize();
		downloader.download();
		// The listener is attached after download() has already started its threads.
		downloader.setUpdateProgress(new DownloadCallback(this));
	}

}

@Override
protected Object doInBackground(Object... arg0) {
	return this.loadInBackground();
}

@Override
protected void onPostExecute(Object result) {
	this.onInfoReady((DownloadResult) result);
}

@Override
protected void onPreExecute() {

}
}
