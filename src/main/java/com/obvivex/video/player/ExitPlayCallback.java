package com.obvivex.video.player;

import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * What to watch next, shown as poster cells in the exit panel's grid while the panel is up.
 */
class ExitPlayCallback implements ResponseCallbackHandler {
	final MoviePlayer player;

	ExitPlayCallback(MoviePlayer player) {
		this.player = player;
	}

	public void onSuccess(Object response) {
		if (!(response instanceof List)) {
			return;
		}
		List<VideoBriefInfo> list = new ArrayList<VideoBriefInfo>();
		for (Object item : (List<?>) response) {
			if (item instanceof OnliveHitShowInfo) {
				OnliveHitShowInfo info = (OnliveHitShowInfo) item;
				VideoBriefInfo brief = new VideoBriefInfo();
				brief.setId(String.valueOf(info.getId()));
				brief.setClassId(info.getCid());
				brief.setTitle(info.getTitle());
				brief.setImagLink(info.getAndroidImgLink());
				list.add(brief);
			}
		}
		player.briefInfoList = list;
		if (player.controlFloatView != null && player.shareGridView != null) {
			player.shareGridView.setAdapter(new PlayImageAdapter(player, list));
		}
	}

	public void onException(Object reason) {
	}
}
