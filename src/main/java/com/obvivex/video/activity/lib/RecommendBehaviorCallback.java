/*
 * Marks the video as recommended after an add-recommend request succeeds through a newly created
 * VideoActionHelper: pressed images go on both recommend buttons and recPressed becomes true, so
 * the next click goes to cancellation.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class RecommendBehaviorCallback implements SuccessListener {
    final OnliveDetailButtonListener listener;

    RecommendBehaviorCallback(OnliveDetailButtonListener listener){
        this.listener = listener;
    }
    @Override
	public void success() {
        listener.activity.recBtn
				.setImageResource(DrawableResources.video_rec_press);
        listener.activity.recommendBtn
				.setBackgroundResource(DrawableResources.collection_press);
        listener.activity.recPressed = true;
	}

	
	
}
