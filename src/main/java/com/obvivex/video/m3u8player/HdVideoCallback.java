package com.obvivex.video.m3u8player;

import com.obvivex.video.meta.Html5Info;

/**
 * Plays another episode once its addresses are known.
 */
public interface HdVideoCallback {
    void loadVideo(Html5Info info, String title, String id, String description, int episodeIndex);
}
