/*
 * After the add-recommend request reports success, shows the pressed recommend icon and sets
 * recPressed, so the next click on the button cancels the recommendation.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.resources.DrawableResources;

class RecommendSuccessCallback2 implements SuccessListener {
		
		  RecommendSuccessCallback2(VideoDetailClickListener vdcl){owner=vdcl;}

      public void success() {
          owner.activity.recButton.setImageResource(DrawableResources.video_rec_press);
          owner.activity.recPressed = true;
      }

      final VideoDetailClickListener owner;
  }
