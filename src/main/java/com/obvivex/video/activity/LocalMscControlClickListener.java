/*
 * Handles taps on the local music screen's back and volume buttons by acting directly on the
 * fields and methods of the LocalMscActivity it holds.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class LocalMscControlClickListener implements View.OnClickListener {


    final LocalMscActivity activity;

    LocalMscControlClickListener(LocalMscActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dmsIcomMscBackBtn:
                // Remote playback is stopped with true before the screen closes; the pull-back
                // button passes false instead.
                activity.stopRemote(true);
                activity.finish();

                break;
            case R.id.localMscVol:
                if (activity.isVolumeShown) {
                    activity.volumeSeekLayout.setVisibility(View.GONE);
                } else {
                    activity.volumeSeekLayout.setVisibility(View.VISIBLE);
                }
                // isVolumeShown tracks whether the seek layout is visible, and it is flipped after
                // every tap so the next tap does the opposite.
                activity.isVolumeShown = !activity.isVolumeShown;
                break;
        }

    }


}
