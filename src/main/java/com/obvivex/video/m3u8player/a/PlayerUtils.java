package com.obvivex.video.m3u8player.a;

import com.obvivex.video.util.lib.ClickUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Time text and resume positions for the player.
 */
public class PlayerUtils {

    private static final Map<String, Integer> resumePositions = new HashMap<String, Integer>();

    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on or when showHours is set. */
    public static String stringForTime(int timeMs, boolean showHours) {
        return ClickUtil.stringForTime(timeMs, showHours);
    }

    /** Keeps where playback of path (of the given playback type) stopped. */
    public static void saveVideoResumePos(int playbackType, String path, int position) {
        synchronized (resumePositions) {
            resumePositions.put(playbackType + ":" + path, position);
        }
    }
}
