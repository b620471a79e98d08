/*
 * HotPlayController.onRefresh posts this after a delay; running it starts a refresh fetch with
 * page type 1, which reloads the first page.
 */
package com.obvivex.video.activity;

class RefreshRunnable implements Runnable {

	final HotPlayController host;

	RefreshRunnable(HotPlayController host) {

		this.host = host;
	}

	@Override
	public void run() {
		host.doTask0(1);
	}
}
