package com.obvivex.video.m3u8player;

import android.os.Handler;

import com.obvivex.video.player.VTKWebAnalyzer;
import com.obvivex.video.utils.Html5Util;

/**
 * Fetches the play addresses of an episode picked by number off the main thread, then opens them in the player.
 */
class ClassPlayRunnable implements Runnable {
    final VideoPlayer player;
    private final String keyId;
    private final String playId;
    private final String url;
    private final Handler handler;

    ClassPlayRunnable(VideoPlayer player, String keyId, String playId, String url, Handler handler) {
        this.player = player;
        this.keyId = keyId;
        this.playId = playId;
        this.url = url;
        this.handler = handler;
    }

    public void run() {
        String json = null;
        try {
            json = new VTKWebAnalyzer(keyId, playId, url, "play", "html5").parseData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(new Html5PlayTask(player, keyId, json == null ? null : Html5Util.setHtml5Json(json)));
    }
}
