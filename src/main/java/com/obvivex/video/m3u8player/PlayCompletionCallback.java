package com.obvivex.video.m3u8player;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Plays the current video again at another clarity (an index into its links), from where it was.
 */
public class PlayCompletionCallback {
    final VideoPlayer player;
    private final int current;

    PlayCompletionCallback(VideoPlayer player, int current) {
        this.player = player;
        this.current = current;
    }

    public void playDefinition(int index) {
        if (index == current || player.html5Info == null) {
            return;
        }
        ArrayList<String> links = player.html5Info.getmLink();
        if (links == null || index < 0 || index >= links.size() || links.get(index) == null) {
            return;
        }
        player.videoUri = Uri.parse(links.get(index));
        player.canSaveProgress = false;
        if (player.mHandler != null) {
            player.mHandler.sendEmptyMessage(19);
        }
    }
}
