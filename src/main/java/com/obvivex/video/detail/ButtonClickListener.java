package com.obvivex.video.detail;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;

/**
 * The introduction panel's buttons: play shows the play sources, favourite adds the video to the
 * favourites, edit asks whether to delete it, and the recommend buttons go back to the home
 * recommendations.
 */
class ButtonClickListener implements View.OnClickListener {
	private final Introductions introductions;

	ButtonClickListener(Introductions introductions) {
		this.introductions = introductions;
	}

	@Override
	public void onClick(View v) {
		DetailActivity act = introductions.act;
		int id = v.getId();
		if (id == R.id.btn_play) {
			act.findViewById(R.id.detail_button_one).performClick();
		} else if (id == R.id.btn_fav) {
			SpaceDataExcge.getInstance().toAddFavorites(introductions.info.getId(), introductions.info.getTitle(),
					introductions.info.getClassId(), introductions.info.getImagLink(), null);
		} else if (id == R.id.btn_edit) {
			introductions.deleteMode = 1;
			introductions.showDeleteDialog();
		} else if (id == R.id.btn_recommend_prev || id == R.id.btn_recommend_next) {
			act.finish();
			act.launchResultActivity();
		}
	}
}
