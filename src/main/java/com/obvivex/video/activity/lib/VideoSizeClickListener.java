/*
 * Applies one of four video size modes when its option is clicked. Each option first whites out
 * all size labels and colours the chosen one with AppPreferences.colorString. It then stores the
 * mode in mViewState and calls onSetVideoViewLayout to apply it.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

class VideoSizeClickListener implements View.OnClickListener {
    final PlayOnliveVideoActivity activity;
    VideoSizeClickListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Mapping: Original gives 0, Defualt 1, Size16 2 and Size4 3; a click on any other id
        // changes nothing.
        if (id == ViewIds.playVideoSetSizeOriginal) {
            activity.setLandTextWhite();
            activity.sizeOriginalText.setTextColor(Color.parseColor(AppPreferences.colorString));
            activity.mViewState = 0;
            activity.onSetVideoViewLayout();
        } else if (id == ViewIds.playVideoSetSize16) {
            activity.setLandTextWhite();
            activity.size16Text.setTextColor(Color.parseColor(AppPreferences.colorString));
            activity.mViewState = 2;
            activity.onSetVideoViewLayout();
        } else if (id == ViewIds.playVideoSetSize4) {
            activity.setLandTextWhite();
            activity.size4Text.setTextColor(Color.parseColor(AppPreferences.colorString));
            activity.mViewState = 3;
            activity.onSetVideoViewLayout();
        } else if (id == ViewIds.playVideoSetSizeDefualt) {
            activity.setLandTextWhite();
            activity.sizeDefaultText.setTextColor(Color.parseColor(AppPreferences.colorString));
            activity.mViewState = 1;
            activity.onSetVideoViewLayout();
        }
    }
}
