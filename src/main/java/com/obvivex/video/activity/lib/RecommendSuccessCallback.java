/*
 * Marks the video as recommended after an add-recommend request succeeds through an existing
 * VideoActionHelper; recPressed becomes true, so the next click cancels instead.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class RecommendSuccessCallback implements SuccessListener {
    final OnliveDetailButtonListener listener;

    RecommendSuccessCallback(OnliveDetailButtonListener listener){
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
