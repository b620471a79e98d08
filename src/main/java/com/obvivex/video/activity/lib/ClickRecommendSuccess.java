/*
 * Success callback for a "recommend" action sent through an existing action helper. It shows
 * recBtn and playCollectionBtn pressed and disables both, so the action cannot be repeated from
 * them.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.R;

class ClickRecommendSuccess implements com.obvivex.video.callbacks.player.SuccessListener {
    final PlayOnliveClickListener parent;
    ClickRecommendSuccess(PlayOnliveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success() {
        parent.activity.recBtn.setImageResource(R.drawable.video_rec_press);
        parent.activity.recBtn.setEnabled(false);

        parent.activity.playCollectionBtn.setBackgroundResource(R.drawable.collection_press);
        parent.activity.playCollectionBtn.setEnabled(false);
    }
}
