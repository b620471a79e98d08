/*
 * Stores each line of a received VideoBasePageInfo's collect-all list, sending it to collectStore
 * when type is collect, to commentStore when type is recommend, and skipping it for any other
 * type. A null object or a null or empty list stores nothing, and any other object type fails the
 * cast.
 */
package com.obvivex.video.util;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class CollectRecommendCallback implements ObjectBackListener {
    private final String type;
    private final CollectAllStore collectStore;
    private final CommentStore commentStore;

    CollectRecommendCallback(String type,CollectAllStore collectStore,CommentStore commentStore) {
        this.type = type;
        this.collectStore = collectStore;
        this.commentStore = commentStore;
    }


	@Override
	public void onBack(Object object) {
        if (object != null) {
        	VideoBasePageInfo collectAllInfo = (VideoBasePageInfo) object;
			if (collectAllInfo.getCollectAllList() != null&& collectAllInfo.getCollectAllList().size() != 0) {
                for (String line : collectAllInfo.getCollectAllList()) {
                	// type is compared for every line, so it must be non-null whenever the list
                	// has entries.
                	if(type.equals("collect"))
                		collectStore.InsertCollectData(line);
                	else if(type.equals("recommend"))
                		commentStore.InsertCommentData(line);
                	else
                		continue;
                }

            }
			
        }
	}

}
