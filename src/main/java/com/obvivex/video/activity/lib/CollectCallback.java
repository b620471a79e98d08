package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PlayerCResult2Listener;
import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

/**
 * Handles the server reply to a collect request. callback must be non-null.
 */
class CollectCallback implements PlayerCResult2Listener {
		final VideoActionHelper helper;

		private final SuccessListener	callback;

		private final String videoKey;

		CollectCallback(VideoActionHelper videoInfoHelper, SuccessListener collectCallback, String videoKey) {
			helper = videoInfoHelper;
			callback = collectCallback;
			this.videoKey = videoKey;
		}

		@Override
		public void back(ResponseStatus rs) {
			// Only code "SCC_002" counts as success; a null reply or any other code changes nothing.
			// The local record key comes from buildIdKey, which may be "" for an unparsable key.
			if (rs != null && "SCC_002".equals(rs.getCode())) {
				UiUtils.ToastTextShort(helper.context, helper.toast, "收藏成功");
				callback.success();
				CollectAllStore.getIntance(helper.context).InsertCollectData(helper.buildIdKey(videoKey));
			}
		}

	}
