/*
 * Handles the reply to a recommend-cancel request. Only code "SCC_002" clears recPressed, restores
 * the normal button images, shows a toast and deletes the local record keyed by behaviorRecordId
 * from CommentStore.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class RecommendCancelCallback implements PlayerCollectionListener {
    final OnliveDetailButtonListener listener;

    RecommendCancelCallback(OnliveDetailButtonListener listener){
        this.listener = listener;
    }

    @Override
    public void back(ResponseStatus responseStatus) {
		// A null reply, or any other code, leaves the recommended state and the local record
		// untouched.
		if (responseStatus == null) {
			return;
		}
		String category = responseStatus.getCode();
		if (category.equals("SCC_002")) {
            UiUtils.ToastTextShort(listener.activity,listener.activity.toast, "取消推荐");

            listener.activity.recPressed = false;
            listener.activity.recBtn.setImageResource(DrawableResources.video_rec);
            listener.activity.recommendBtn.setBackgroundResource(DrawableResources.collection_normal1);
            CommentStore.getIntance(listener.activity).delectById(listener.activity.behaviorRecordId);
		}
	}
    }
