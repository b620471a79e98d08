/*
 * Shows the outcome of a favorite request. A ResponseStatus whose code is "SCC_002" counts as
 * success and redraws the player's list; any other code, or a null reply, shows a failure toast.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class FavoriteCallback implements ObjectBackListener {

	final MusicRadioPlayer page;
	
	FavoriteCallback(MusicRadioPlayer page){
		this.page = page;
	}
	
	@Override
	public void onBack(Object object) {
		if (object != null) {
			ResponseStatus status = (ResponseStatus) object;
			if (status.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("收藏成功");
				// Redraws the list so the new favorite state becomes visible.
				page.adapter.notifyDataSetChanged();
			} else {
				AppUiUtil.ToastTextShort("收藏失败");
			}
		} else {
			AppUiUtil.ToastTextShort("收藏失败");
		}
	}

}
