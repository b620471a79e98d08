package com.obvivex.video.m3u8player;

import android.os.Handler;

import com.obvivex.video.player.VTKWebAnalyzer;
import com.obvivex.video.utils.Html5Util;

/**
 * Fetches the play addresses of a video from one of its sources off the main thread, then opens
 * them in the player.
 */
class ExtraPlayRunnable implements Runnable {
    final VideoPlayer player;
    private final String keyId;
    private final String playId;
    private final String videoSource;
    private final Handler handler;
    private final String from;

    ExtraPlayRunnable(VideoPlayer player, String keyId, String playId, String videoSource, Handler handler,
            String from) {
        this.player = player;
        this.keyId = keyId;
        this.playId = playId;
        this.videoSource = videoSource;
        this.handler = handler;
        this.from = from;
    }

    public void run() {
        String json = null;
        try {
            json = new VTKWebAnalyzer(keyId, playId, videoSource, "play", from).parseData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(new Html5PlayTask(player, keyId, json == null ? null : Html5Util.setHtml5Json(json)));
    }
}
