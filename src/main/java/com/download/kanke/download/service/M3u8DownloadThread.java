/*
 * Runs the manager's m3u8DownLoad on its own thread, printing any exception instead of propagating
 * it.
 */
package com.download.kanke.download.service;

class M3u8DownloadThread extends Thread {
	final ObvivexDownLoadManager manager;

	M3u8DownloadThread(ObvivexDownLoadManager obvivexDownLoadManager) {
		manager = obvivexDownLoadManager;
	}

	@Override
	public void run() {
		try {
			manager.m3u8DownLoad();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
