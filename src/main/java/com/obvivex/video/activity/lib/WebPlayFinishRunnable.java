/*
 * Calls the web player's fetchStreamUrl when run, so the call can be posted to a thread or
 * handler.
 */
package com.obvivex.video.activity.lib;

class WebPlayFinishRunnable implements Runnable {
	WebPlayFinishRunnable(WebPlayViewActivity activity){this.activity=activity;}

	public void run() {
		activity.fetchStreamUrl();
	}
	
	final WebPlayViewActivity activity;
}
