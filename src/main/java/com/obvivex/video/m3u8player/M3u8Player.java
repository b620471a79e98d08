package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.obvivex.video.meta.Html5Info;

/**
 * One on-demand video as the player holds it (ids, addresses, clarity, the callbacks that switch
 * clarity, episode and loading view), with the window it may float over the player.
 */
public class M3u8Player {
    final Activity activity;
    final String movieId;
    final String classId;
    final String subTitle;
    final String playId;
    final String loginName;
    final Html5Info html5Info;
    final PlayCompletionCallback completionCallback;
    final String videoSource;
    final String demand;
    final HdVideoCallback hdVideoCallback;
    final int definition;
    final String movieName;
    final LoadingCallback loadingCallback;
    View floatView;

    public M3u8Player(Activity activity, String movieId, String classId, String subTitle, String playId,
            String loginName, Html5Info html5Info, PlayCompletionCallback completionCallback, String videoSource,
            String demand, HdVideoCallback hdVideoCallback, int definition, String movieName,
            LoadingCallback loadingCallback) {
        this.activity = activity;
        this.movieId = movieId;
        this.classId = classId;
        this.subTitle = subTitle;
        this.playId = playId;
        this.loginName = loginName;
        this.html5Info = html5Info;
        this.completionCallback = completionCallback;
        this.videoSource = videoSource;
        this.demand = demand;
        this.hdVideoCallback = hdVideoCallback;
        this.definition = definition;
        this.movieName = movieName;
        this.loadingCallback = loadingCallback;
    }

    public void removeFloatView() {
        if (floatView != null && floatView.getParent() != null) {
            ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).removeView(floatView);
        }
        floatView = null;
    }
}
