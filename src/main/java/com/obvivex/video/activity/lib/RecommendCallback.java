package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PlayerCResult2Listener;
import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

/**
 * Handles the server reply to a recommend request. callback must be non-null.
 */
class RecommendCallback implements PlayerCResult2Listener {
		final VideoActionHelper helper;

		private final SuccessListener	callback;

		private final String videoKey;

		RecommendCallback(VideoActionHelper videoInfoHelper, SuccessListener callback, String videoKey) {
			helper = videoInfoHelper;
			this.callback = callback;
			this.videoKey = videoKey;
		}

		@Override
		public void back(ResponseStatus rs) {
			// Only code "SCC_002" counts as success; a null reply or any other code changes nothing.
			// The local record key comes from buildIdKey and may be "" for an unparsable key.
			if (rs != null && "SCC_002".equals(rs.getCode())) {
				UiUtils.ToastTextShort(helper.context, helper.toast, "推荐成功");
				callback.success();
				CommentStore.getIntance(helper.context).InsertCommentData(helper.buildIdKey(videoKey));
			}
		}

	}
