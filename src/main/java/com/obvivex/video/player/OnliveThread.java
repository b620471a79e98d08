package com.obvivex.video.player;

/**
 * Plays a live channel's address in the web player (on the main thread).
 */
class OnliveThread implements Runnable {
	final MoviePlayer player;
	private final String url;

	OnliveThread(MoviePlayer player, String url) {
		this.player = player;
		this.url = url;
	}

	public void run() {
		player.runOnUiThread(new Runnable() {
			public void run() {
				if (player.mainWebView != null) {
					player.mainWebView.loadUrl(url);
				}
			}
		});
	}
}
