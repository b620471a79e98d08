/*
 * Handles the back button and the filter button of the music screening screen. The filter button
 * calls showWindow with titleBar.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class MusicScreeningClickListener implements View.OnClickListener {

    final MusicScreeningActivity activity;

    MusicScreeningClickListener(MusicScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.musicBackBtn:
                activity.finish();

                break;

            case R.id.mscScreening2Btn:
                activity.showWindow(activity.titleBar);
                break;
            default:
                break;
        }
    }


}
