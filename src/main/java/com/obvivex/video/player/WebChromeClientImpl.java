package com.obvivex.video.player;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress in the loading dialog until the page is complete.
 */
class WebChromeClientImpl extends WebChromeClient {
	final MoviePlayer player;

	WebChromeClientImpl(MoviePlayer player) {
		this.player = player;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress >= 100) {
			player.dismissProgress();
		}
	}
}
