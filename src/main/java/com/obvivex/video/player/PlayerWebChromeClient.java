package com.obvivex.video.player;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The loading dialog goes once the page is complete.
 */
class PlayerWebChromeClient extends WebChromeClient {
	final PlayerActivity player;

	PlayerWebChromeClient(PlayerActivity player) {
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
