package com.obvivex.video.player;

import android.util.Log;

import com.obvivex.video.ad.OnClickDomob.OnOpenAdPage;

/**
 * What the player hears from its ads: when an ad's page opens, the player's windows go so the
 * page can be seen.
 */
class OpenAdPageListener implements OnOpenAdPage {
	final MoviePlayer player;

	OpenAdPageListener(MoviePlayer player) {
		this.player = player;
	}

	public void onSuccess() {
		Log.i("MoviePlayer", "ad shown");
	}

	public void onFaild() {
		Log.i("MoviePlayer", "ad failed");
	}

	public void onOpen() {
		player.removeAllViews();
	}

	public void onClose() {
	}
}
