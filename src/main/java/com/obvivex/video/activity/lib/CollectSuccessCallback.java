/*
 * Sets the collected state after an add-collect request succeeds through an existing
 * VideoActionHelper: pressed images go on both collection buttons and collectPressed becomes true,
 * so the next click goes to cancellation.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class CollectSuccessCallback implements SuccessListener {
    final OnliveDetailButtonListener listener;

    CollectSuccessCallback(OnliveDetailButtonListener listener){
        this.listener = listener;
    }
    @Override
	public void success() {
        listener.activity.collectionBtn
				.setImageResource(DrawableResources.video_collection_press);
        listener.activity.playCollectionBtn
				.setBackgroundResource(DrawableResources.recommended_press);
        listener.activity.collectPressed = true;
	}
	
}
