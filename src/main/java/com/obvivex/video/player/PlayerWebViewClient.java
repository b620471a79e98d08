package com.obvivex.video.player;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pages open inside the older player; once loaded, the loading dialog goes and the player's focus
 * point is tapped so the web player takes the keys.
 */
class PlayerWebViewClient extends WebViewClient {
	final PlayerActivity player;

	PlayerWebViewClient(PlayerActivity player) {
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
		if (player.playerOption != null) {
			PlayerActivity.callSimulateFocusTouch(player);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		player.dismissProgress();
	}
}
