package com.obvivex.video.m3u8player;

import android.view.View;

/**
 * On-demand touch areas: left steps back 10 s, right forward 10 s, the middle pauses or plays; a
 * long press opens the player's options.
 */
class TouchClickListener implements View.OnClickListener, View.OnLongClickListener {
    final VideoPlayer player;

    TouchClickListener(VideoPlayer player) {
        this.player = player;
    }

    public void onClick(View v) {
        if (player.videoView == null) {
            return;
        }
        if (v == player.touchLeftView) {
            VideoPlayer.access$5600(player, player.videoView.getCurrentPosition() - 10000L);
        } else if (v == player.touchRightView) {
            VideoPlayer.access$5600(player, player.videoView.getCurrentPosition() + 10000L);
        } else {
            player.togglePlayPause();
        }
    }

    public boolean onLongClick(View v) {
        player.showSettingsDialog();
        return true;
    }
}
