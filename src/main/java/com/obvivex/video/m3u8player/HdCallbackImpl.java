package com.obvivex.video.m3u8player;

import com.obvivex.video.meta.Html5Info;

/**
 * The next episode takes the player's place: its addresses, title and index, then it opens.
 */
class HdCallbackImpl implements HdVideoCallback {
    final VideoPlayer player;

    HdCallbackImpl(VideoPlayer player) {
        this.player = player;
    }

    public void loadVideo(Html5Info info, String title, String id, String description, int episodeIndex) {
        if (info == null) {
            player.showNoUrlAndExit();
            return;
        }
        player.html5Info = info;
        player.subTitle = title;
        player.description = description;
        player.episodeIndex = episodeIndex;
        player.videoTitle = title;
        player.initPlayPath(0);
    }
}
