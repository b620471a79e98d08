package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.h.WeiboHelper;

/**
 * The exit panel's share button: the first press opens the share box with a line about the
 * video; the next press posts the line to the signed-in Weibo account and shows that it went.
 */
class ShareClickListener implements View.OnClickListener {
	final MoviePlayer player;

	ShareClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		if (player.sharePanel.getVisibility() != View.VISIBLE || player.shareLayout1.getVisibility() != View.VISIBLE) {
			player.shareTitleView.setText(MoviePlayer.title);
			player.shareInput.setText(MoviePlayer.title);
			player.sharePanel.setVisibility(View.VISIBLE);
			player.shareLayout1.setVisibility(View.VISIBLE);
			player.shareLayout2.setVisibility(View.GONE);
			return;
		}
		String text = player.shareInput.getText().toString().trim();
		if (text.length() == 0) {
			return;
		}
		WeiboHelper.update(text);
		player.shareLayout1.setVisibility(View.GONE);
		player.shareLayout2.setVisibility(View.VISIBLE);
	}
}
