package com.obvivex.video.detail;

import com.obvivex.video.meta.Wblink;
import com.obvivex.video.onlive.StartShowAdapter;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;

/**
 * The star pages of the video's person: shown in the star grid.
 */
class StarShowListCallback implements ResponseCallbackHandler {
	private final StarShow starShow;

	StarShowListCallback(StarShow starShow) {
		this.starShow = starShow;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		starShow.loading = false;
		starShow.wblinks = (ArrayList<Wblink>) response;
		starShow.startShowAdapter = new StartShowAdapter(starShow.activity, starShow.wblinks);
		starShow.starGrid.setAdapter(starShow.startShowAdapter);
	}

	@Override
	public void onException(Object reason) {
		starShow.loading = false;
	}
}
