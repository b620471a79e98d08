/*
 * Runs after the loader's delay and, if a page is still loading, ends the wait with an empty URL.
 */
package com.obvivex.video.activity.lib;

class LoadTimeoutRunnable implements Runnable {
	LoadTimeoutRunnable(WebVideoLoader loader){this.loader=loader;}

	public void run() {
		if (loader.pageLoading)
			loader.notifyResult("");
	}
	
	final WebVideoLoader loader;
}
