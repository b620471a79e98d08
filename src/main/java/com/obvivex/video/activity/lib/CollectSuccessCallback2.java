/*
 * Marks the video as favourited once the add-favourite request reports success: it switches to the
 * pressed icon and sets collectPressed, so the next click cancels instead.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class CollectSuccessCallback2 implements SuccessListener {
		
		  CollectSuccessCallback2(VideoDetailClickListener vdcl){owner=vdcl;}

      public void success() {
          owner.activity.collectionButton.setImageResource(DrawableResources.video_collection_press);
          owner.activity.collectPressed = true;
      }

      final VideoDetailClickListener owner;
  }
