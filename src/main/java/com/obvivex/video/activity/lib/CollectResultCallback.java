/*
 * Receives the result of a collect-MV request and, only when it succeeded, switches the owning
 * activity's collection button to its pressed image.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.resources.DrawableResources;

class CollectResultCallback implements BooleanCallback {
	final VideoClickListener owner;
	
	CollectResultCallback(VideoClickListener videoClickListener) {
		owner = videoClickListener;
	}

	@Override
	public void back(boolean success) {
		if(success){
			owner.activity.collectionButton.setImageResource(DrawableResources.video_collection_press);
		}
	}
}
