/*
 * Called when a filter choice ends; setupAdapters runs whatever the boolean result is.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class MusicScreeningFilterCallback implements BooleanListener {

    final MusicScreeningActivity activity;


    MusicScreeningFilterCallback(MusicScreeningActivity activity) {
        this.activity =activity;
    }


    @Override
    public void back(boolean res) {
        activity.setupAdapters();
    }


}
