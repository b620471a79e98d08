package com.obvivex.video.recommend;

import android.view.View;

import com.obvivex.video.R;

/**
 * A tab's kinds (film, series, variety, documentary, cartoon; or the four friends lists): the
 * picked kind becomes the tab's, is marked and loads from the first page.
 */
class SubTabClickListener implements View.OnClickListener {

	final RecommendActiivity activity;

	SubTabClickListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index;
		switch (v.getId()) {
		case R.id.btnRTypeTV:
		case R.id.btn_f_allLook:
			index = 2;
			break;
		case R.id.btnRTypeEntertainment:
		case R.id.btn_f_allNotice:
			index = 3;
			break;
		case R.id.btnRTdoc:
		case R.id.btn_f_friNotice:
			index = 4;
			break;
		case R.id.btnRTcar:
			index = 5;
			break;
		default:
			index = 1;
			break;
		}
		String recType;
		int colorTab;
		switch (activity.tabType) {
		case 0:
			activity.newSubType = index;
			colorTab = 1;
			recType = RecommendActiivity.getSubTabMap().get(index);
			break;
		case 1:
			activity.hotSubType = index;
			colorTab = 2;
			recType = RecommendActiivity.getSubTabMap().get(index);
			break;
		case 2:
			activity.reSubType = index;
			colorTab = 4;
			recType = RecommendActiivity.getSubTabMap().get(index);
			break;
		default:
			activity.friSubType = index;
			colorTab = 3;
			recType = RecommendActiivity.getSubFriendTabMap().get(index);
			break;
		}
		activity.setSubTabColors(colorTab, index);
		activity.setSub_subTextInfos(recType);
		activity.setPage(1);
		activity.getMovieList(activity.tabType, recType, true);
	}
}
