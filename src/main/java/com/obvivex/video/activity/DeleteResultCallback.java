/*
 * Handles the server's reply to a delete request started by RecommendGridView.delBehavior. On
 * success it reloads the first page, clears the adapter's selection map and removes the matching
 * rows from the local store chosen by category: "collect" uses CollectAllStore and "recommend"
 * uses CommentStore. When deleteAll is "1", every row of that store is cleared; any other value
 * removes only the row with selectId.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class DeleteResultCallback implements PlayerCollectionListener {
	final RecommendGridView owner;
	private final String deleteAll;
	private final String category;
	private final String selectId;

	DeleteResultCallback(RecommendGridView recommendgridview, String s,
			String s1, String s2) {
		owner = recommendgridview;
		deleteAll = s;
		category = s1;
		selectId = s2;
	}

	public void back(ResponseStatus status) {
		if (status != null) {
			// Only the code SCC_002 counts as success; any other code in a non-null reply shows
			// the nothing-selected toast and leaves local data untouched.
			if (status.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("删除成功");
				// loadData(true) empties items and resets paging at once, before the new page
				// arrives.
				owner.loadData(true);
				owner.adapter.hashMapFlag1.clear();
				LogUtil.out("videoId:" + owner.items.size());
				if (owner.items.size() == 0 || owner.items == null
						|| deleteAll.equals("1")) {
					owner.callback.DeleteSuccess();
					owner.adapter.hideDelete();
				}

				CommentStore mCommentStore = CommentStore
						.getIntance(owner.context);
				CollectAllStore mCollectAllStore = CollectAllStore
						.getIntance(owner.context);
				if (deleteAll.equals("1")) {
					if (category.equals("collect")) {
						mCollectAllStore.clearAllData();
					} else if (category.equals("recommend")) {
						mCommentStore.clearAllData();
					}

				} else {
					if (category.equals("collect")) {
						mCollectAllStore.delectBySelectId(selectId);
					} else if (category.equals("recommend")) {
						mCommentStore.delectBySelectId(selectId);
					}

				}
			} else {
				AppUiUtil.ToastTextShort("亲，您没有选择删除的影片");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
