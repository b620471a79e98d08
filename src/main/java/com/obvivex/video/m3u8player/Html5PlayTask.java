package com.obvivex.video.m3u8player;

import com.obvivex.video.meta.Html5Info;

/**
 * On the main thread: the fetched addresses become the player's, and it opens them; none found
 * ends the player with its no-address notice.
 */
class Html5PlayTask implements Runnable {
    final VideoPlayer player;
    private final String classId;
    private final Html5Info info;

    Html5PlayTask(VideoPlayer player, String classId, Html5Info info) {
        this.player = player;
        this.classId = classId;
        this.info = info;
    }

    public void run() {
        if (info == null) {
            player.showNoUrlAndExit();
            return;
        }
        player.classId = classId;
        player.html5Info = info;
        player.initPlayPath(0);
    }
}
