/*
 * Toggles play and pause on whichever player is active: the remote controller while DLNA seeking
 * is on, otherwise the local media player. The button icon is swapped to match.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.DrawableResources;

class PlayPauseClickListener implements View.OnClickListener {
    final LocalVideoActivity activity;

    PlayPauseClickListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isDlnaSeeking) {
            // Only RemotePlayerListener's playing and paused events change remotePlaying, so after
            // a tap the flag keeps its old value until the renderer reports back.
            if (activity.remotePlaying)// 正在播放
            {
                activity.remoteController.pause();
                activity.playButton.setBackgroundResource(DrawableResources.bofang1_normal);
            } else {
                activity.remoteController.play();

                activity.playButton.setBackgroundResource(DrawableResources.zanting_normal);
            }
        } else {
            // Local state is read from the player itself on each tap.
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
                activity.playButton.setBackgroundResource(DrawableResources.bofang1_normal);
            } else {
                activity.mediaPlayer.play();
                activity.playButton.setBackgroundResource(DrawableResources.zanting_normal);
            }
        }
    }
}
