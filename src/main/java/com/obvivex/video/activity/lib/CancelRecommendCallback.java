/*
 * Handles the reply to a cancel-recommend request. On a non-null status with code "SCC_002" it
 * shows a toast, clears recPressed, restores the unpressed icon and deletes the comment store
 * entry keyed by defaultText.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class CancelRecommendCallback implements PlayerCollectionListener {
		
		  CancelRecommendCallback(VideoDetailClickListener vdcl){owner=vdcl;}

      public void back(ResponseStatus cResult) {
          // Any other code, or a null reply, leaves the button pressed and the store untouched.
          if (cResult != null && cResult.getCode().equals("SCC_002")) {
              UiUtils.ToastTextShort(owner.activity, owner.activity.toast, "取消推荐");
              owner.activity.recPressed = false;
              owner.activity.recButton.setImageResource(DrawableResources.video_rec);
              CommentStore.getIntance(owner.activity).delectById(owner.activity.defaultText);
          }
      }

      final VideoDetailClickListener owner;
  }
