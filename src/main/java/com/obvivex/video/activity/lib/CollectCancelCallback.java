/*
 * Handles the server reply to a collect-cancel request sent by OnliveDetailButtonListener. On code
 * "SCC_002" it shows a toast, returns the collection buttons to their normal images, clears
 * collectPressed and deletes the local record keyed by behaviorRecordId.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class CollectCancelCallback implements PlayerCollectionListener {
    final OnliveDetailButtonListener listener;

    CollectCancelCallback(OnliveDetailButtonListener listener){
        this.listener = listener;
    }

    @Override
    public void back(ResponseStatus responseStatus) {
		// A null reply, or any code other than "SCC_002", leaves both the collected state and the
		// local record unchanged.
		if (responseStatus == null) {
			return;
		}
		String category = responseStatus.getCode();
		if (category.equals("SCC_002")) {
            UiUtils.ToastTextShort(listener.activity,listener.activity.toast, "取消收藏");
			
            listener.activity.collectPressed = false;
            listener.activity.collectionBtn
					.setImageResource(DrawableResources.collection_bg);
            listener.activity.playCollectionBtn
					.setBackgroundResource(DrawableResources.recommended_normal);
            CollectAllStore.getIntance(listener.activity).delectColById(listener.activity.behaviorRecordId);
		}
	}
    }
