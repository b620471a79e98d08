/*
 * Handles the server reply to a cancel-favourite request. Only a non-null status whose code equals
 * "SCC_002" counts as success; then the detail screen's favourite button is reset and the local
 * entry keyed by the activity's defaultText is deleted.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class CancelCollectCallback 
        implements PlayerCollectionListener {
    
    /**
     * Holds the click listener so the reply can reach its activity.
     */
    CancelCollectCallback(VideoDetailClickListener vdcl){owner=vdcl;}

    public void back(ResponseStatus cResult) {
        if (cResult != null && cResult.getCode().equals("SCC_002")) {
            UiUtils.ToastTextShort(owner.activity, owner.activity.toast, "取消收藏");
            owner.activity.collectPressed = false;
            owner.activity.collectionButton.setImageResource(DrawableResources.collection_bg);
            // Relies on defaultText having been set by the click handler before the request was
            // started.
            CollectAllStore.getIntance(owner.activity).delectColById(owner.activity.defaultText);
        }
    }

    final VideoDetailClickListener owner;
}
