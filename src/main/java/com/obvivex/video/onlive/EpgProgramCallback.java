package com.obvivex.video.onlive;

import android.app.Activity;
import android.view.View;

import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

/**
 * The programme now on the channel: its detail (director, actors, year, origin, type, score and
 * description) fills the dialog's detail panel; without one the empty panel shows.
 */
class EpgProgramCallback implements ResponseCallbackHandler {

	final TVDialog dialog;
	final Activity activity;

	EpgProgramCallback(TVDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		if (TVDialog.oneMovieOpDialog == null)
			return;
		OnliveHitShowInfo info = (OnliveHitShowInfo) response;
		if (info == null || info.getTitle() == null) {
			onException(null);
			return;
		}
		dialog.hitShowInfo = info;
		dialog.emptyLayout.setVisibility(View.GONE);
		dialog.detailLayout.setVisibility(View.VISIBLE);
		dialog.directorView.setText(info.getDirector());
		dialog.actorView.setText(info.getActor());
		dialog.yearView.setText(info.getYear());
		dialog.originView.setText(info.getOrigion());
		dialog.typeView.setText(info.getType());
		if (info.getScore() != null)
			dialog.scoreView.setText(String.valueOf(info.getScore()));
		dialog.descriptionView.setText(info.getDescription());
	}

	@Override
	public void onException(Object reason) {
		if (TVDialog.oneMovieOpDialog == null)
			return;
		dialog.detailLayout.setVisibility(View.GONE);
		dialog.emptyLayout.setVisibility(View.VISIBLE);
	}
}
