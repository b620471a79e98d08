package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A clicked category opens its channel screen (by category: movie, TV, variety, documentary,
 * anime, HD, topic, old films, children, space, friends' and smart recommendations, live).
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	static final String[] SCREENS = { "movie.MovieActivity", "series.SeriesActivity",
			"entertainment.EntertainmentActivity", "documentary.DocumentaryAcitivity", "comic.ComicActivity",
			"hd.HDActivity", "special.SpecialActivity", "old.OldActivity", "kids.KidsActivity",
			"space.SpaceActivity", "recommend.FriendRecommendActivity", "recommend.SmartRecommendActivity",
			"onlive.OnliveActivity" };

	final MenuActivity activity;

	GalleryItemClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int category = position % activity.categoryCount;
		Intent intent = new Intent();
		intent.setClassName(activity, "com.obvivex.video." + SCREENS[category]);
		activity.startActivity(intent);
	}
}
