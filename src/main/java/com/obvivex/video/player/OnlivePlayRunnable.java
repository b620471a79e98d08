package com.obvivex.video.player;

/**
 * Plays a live channel's address in the older player's web view (on the main thread).
 */
class OnlivePlayRunnable implements Runnable {
	final PlayerActivity player;
	private final String url;

	OnlivePlayRunnable(PlayerActivity player, String url) {
		this.player = player;
		this.url = url;
	}

	public void run() {
		player.runOnUiThread(new Runnable() {
			public void run() {
				if (player.webView != null) {
					player.webView.loadUrl(url);
				}
			}
		});
	}
}
