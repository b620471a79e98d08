package com.obvivex.video.m3u8player;

/**
 * The video's my-space actions (collect, recommend) for a signed-in user, with the card they may
 * float over the player.
 */
class SpaceLoginListener {
    final VideoPlayer player;
    private final String classId;
    private final String movieId;
    private final boolean isLive;
    private final PlayCompletionCallback completionCallback;
    private PlayBackFloatView floatView;

    SpaceLoginListener(VideoPlayer player, String classId, String movieId, boolean isLive,
            PlayCompletionCallback completionCallback) {
        this.player = player;
        this.classId = classId;
        this.movieId = movieId;
        this.isLive = isLive;
        this.completionCallback = completionCallback;
    }

    void removePlayFloatView() {
        if (floatView != null) {
            floatView.removePlayFloatView();
            floatView = null;
        }
    }
}
