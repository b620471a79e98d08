package com.obvivex.video.onlive;

import android.app.Activity;
import android.view.View;

import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.utils.Html5Util;
import com.obvivex.video.utils.ResponseCallbackHandler;

/**
 * The channel's programme guide: its times and titles fill the guide grid, which then moves to
 * the programme on now (the guide's current time); without times the empty text shows.
 */
class OnliveEpgCallback implements ResponseCallbackHandler {

	final TVDialog dialog;
	final Activity activity;

	OnliveEpgCallback(TVDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		if (TVDialog.oneMovieOpDialog == null)
			return;
		dialog.setProgressVisible(false);
		OnliveEPGInfo info = (OnliveEPGInfo) response;
		if (info == null || info.getmTimes() == null || info.getmTimes().isEmpty()) {
			onException(null);
			return;
		}
		dialog.epgInfo = info;
		dialog.epgAdapter = new OnliveEpgAdapter(activity, info.getmTimes(), info.getmTitles(), info);
		dialog.epgGridView.setAdapter(dialog.epgAdapter);
		if (info.getmCurrentDate() != null) {
			try {
				dialog.epgDate = Html5Util.setStringToDate(info.getmCurrentDate().split(" ")[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TVDialog.access$000(dialog);
	}

	@Override
	public void onException(Object reason) {
		if (TVDialog.oneMovieOpDialog == null)
			return;
		dialog.setProgressVisible(false);
		dialog.emptyText.setVisibility(View.VISIBLE);
	}
}
