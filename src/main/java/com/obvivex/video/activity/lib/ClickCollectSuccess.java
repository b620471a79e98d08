package com.obvivex.video.activity.lib;

import com.obvivex.video.R;

class ClickCollectSuccess implements com.obvivex.video.callbacks.player.SuccessListener {
    final PlayOnliveClickListener parent;
    ClickCollectSuccess(PlayOnliveClickListener parent) {
        this.parent = parent;
    }


    /**
     * On success collectionImage and recommendButton are both disabled, so the action cannot be
     * sent again.
     */
    @Override
    public void success() {
        parent.activity.collectionImage.setImageResource(R.drawable.video_collection_press);
        parent.activity.recommendButton.setBackgroundResource(R.drawable.recommended_press);
        parent.activity.collectionImage.setEnabled(false);
        parent.activity.recommendButton.setEnabled(false);

    }
}
