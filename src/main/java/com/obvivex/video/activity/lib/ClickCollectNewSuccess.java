/*
 * Success callback for a "collect" action sent through a newly created action helper. It shows
 * both buttons in their pressed images and disables them, so the action cannot be sent again from
 * them.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.R;

class ClickCollectNewSuccess implements com.obvivex.video.callbacks.player.SuccessListener {
    final PlayOnliveClickListener parent;
    ClickCollectNewSuccess(PlayOnliveClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void success() {
        parent.activity.collectionBtn.setImageResource(R.drawable.video_collection_press);
        parent.activity.recommendBtn.setBackgroundResource(R.drawable.recommended_press);
        parent.activity.collectionBtn.setEnabled(false);
        parent.activity.recommendBtn.setEnabled(false);

    }
}
