/*
 * Receives the hot search reply for VideoPageListController and builds and shows the pages on
 * success.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class VideoPageLoadCallback implements ObjectBackListener {
	final VideoPageListController owner ;

	VideoPageLoadCallback(VideoPageListController owner){
		this.owner = owner;
	}

	@Override
	public void onBack(Object in) {

		if (in != null) {
			owner.pageInfo = (VideoBasePageInfo) in;
			owner.buildPages();
			owner.adapter.setData(owner.pageList);
		} else {
			// On a null reply the empty layout appears only if no pages exist yet, so earlier
			// content stays; the toast shows either way.
			if (owner.pageList.size() <= 0) {
				owner.emptyLayout.setVisibility(View.VISIBLE);
			}
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
