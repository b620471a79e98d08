package com.obvivex.video.player;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pages open inside the player; the loading dialog goes once the page is loaded or fails.
 */
class WebViewClientImpl extends WebViewClient {
	final MoviePlayer player;

	WebViewClientImpl(MoviePlayer player) {
		this.player = player;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		player.dismissProgress();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		player.dismissProgress();
	}
}
