package com.obvivex.video.m3u8player;

/**
 * The card shown when playback ends or Back is pressed (PlayBackFloatView): what plays next, or,
 * live, what is hot now.
 */
class ChildrenVideoCallback {
    final VideoPlayer player;
    private final String classId;
    private final String movieId;
    private final boolean isLive;
    private PlayBackFloatView floatView;

    ChildrenVideoCallback(VideoPlayer player, String classId, String movieId, boolean isLive) {
        this.player = player;
        this.classId = classId;
        this.movieId = movieId;
        this.isLive = isLive;
    }

    void createPlayFloatView() {
        if (floatView == null) {
            floatView = new PlayBackFloatView(player, movieId, classId);
        }
        floatView.show(isLive);
    }

    void removePlayFloatView() {
        if (floatView != null) {
            floatView.removePlayFloatView();
        }
    }
}
