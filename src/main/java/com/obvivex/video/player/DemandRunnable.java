package com.obvivex.video.player;

/**
 * While the player receives pushed videos: each second, an address pushed into strDemandUrl is
 * taken and played, until the player finishes or stops receiving.
 */
class DemandRunnable implements Runnable {
	final MoviePlayer player;

	DemandRunnable(MoviePlayer player) {
		this.player = player;
	}

	public void run() {
		while (MoviePlayer.isReceiving && !player.playerFinishedFlag) {
			final String url = MoviePlayer.strDemandUrl;
			if (url != null && !"".equals(url)) {
				MoviePlayer.strDemandUrl = "";
				player.runOnUiThread(new Runnable() {
					public void run() {
						MoviePlayer.callLoadPlayUrl(player, url);
					}
				});
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
