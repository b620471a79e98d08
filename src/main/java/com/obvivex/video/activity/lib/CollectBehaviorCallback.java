/*
 * Marks the video as collected after an add-collect request succeeds: both collection buttons
 * switch to their pressed images and collectPressed becomes true, so the next click on the
 * collection button takes the cancel path.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class CollectBehaviorCallback implements SuccessListener {
    final OnliveDetailButtonListener listener;

    CollectBehaviorCallback(OnliveDetailButtonListener listener){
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
