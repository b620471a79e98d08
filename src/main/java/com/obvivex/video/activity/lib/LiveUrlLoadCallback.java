/*
 * Handles the result of resolving a live stream URL. On failure it calls dowlondApk. On success it
 * cancels the PLAY_BUFFER timeout, parses the content into currentPlayUrl, and plays the first
 * iPhone URL, or else the first link, each with the first header if one exists. Content that is
 * null or "[]", a null parse result, empty URL lists and any exception all fall back to
 * loadOnlive.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.VideoUtil;

import obvivex.android.common.otherapk.LoadCallback;

class LiveUrlLoadCallback implements LoadCallback {
    final PlayOnliveVideoActivity activity;
    LiveUrlLoadCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void end(String content, boolean flag, String message) {
        if (flag == false) {
            activity.dowlondApk(flag);
        } else {
            // Removing PLAY_BUFFER stops the buffer timeout from firing loadOnlive while this
            // result is handled.
            if (activity.mHandler != null) {
                activity.mHandler.removeMessages(PlayOnliveVideoActivity.PLAY_BUFFER);
            }
            try {
                if (content != null && !content.equals("[]")) {
                    activity.currentPlayUrl = PlayDataParser.parseLocalAPKLiveDataPlay(content);
                    if (activity.currentPlayUrl != null) {
                        activity.currentPlayUrl = VideoUtil.setPlayUrl(activity.currentPlayUrl);
                        // iPhone URLs take precedence over links; for example, one iPhone URL and
                        // two links plays the iPhone URL.
                        if (!activity.currentPlayUrl.getmIphone().isEmpty()) {
                            String iphone = activity.currentPlayUrl.getmIphone().get(0);
                            // With no header list, or an empty one, headers becomes empty so a
                            // header from an earlier stream is not reused.
                            if (activity.currentPlayUrl.getHeader() != null && activity.currentPlayUrl.getHeader().size() > 0) {
                                activity.headers = activity.currentPlayUrl.getHeader().get(0);
                            } else {
                                activity.headers = "";
                            }
                            // The log prints uri_Url, not the URL that is passed to play.
                            LogUtil.out("url==playuri==" + activity.uri_Url);
                            activity.play(iphone);
                        } else if (!activity.currentPlayUrl.getmLink().isEmpty()) {
                            String link = activity.currentPlayUrl.getmLink().get(0);
                            if (activity.currentPlayUrl.getHeader() != null && activity.currentPlayUrl.getHeader().size() > 0) {
                                activity.headers = activity.currentPlayUrl.getHeader().get(0);
                            } else {
                                activity.headers = "";
                            }
                            activity.play(link);
                        } else {
                            activity.loadOnlive();
                        }
                    } else {

                        activity.loadOnlive();
                    }
                } else {
                    activity.loadOnlive();
                }
            } catch (Exception e) {
                activity.loadOnlive();
                e.printStackTrace();
            }
        }
    }
}
