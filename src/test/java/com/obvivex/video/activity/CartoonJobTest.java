package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvivex.video.entities.lib.VideoBaseInfo;

import org.junit.Test;


/** A cartoon character's page lists the videos the search finds for its name. */
public class CartoonJobTest extends BackendJob {

	@Test
	public void cartoonCharacterListsItsVideos() throws Exception {
		Intent intent = new Intent().putExtra("carToonName", "哪吒");
		CartoonDetailsActivity screen = Screens.start(CartoonDetailsActivity.class, intent);
		Screens.until(() -> screen.adapter.getCount() == 2);
		assertEquals("哪吒闹海新编", ((VideoBaseInfo) screen.adapter.getItem(0)).title);
		assertEquals("哪吒", ((VideoBaseInfo) screen.adapter.getItem(1)).title);
	}

	@Test
	public void kidsCartoonCharactersTabOpensACharactersPage() throws Exception {
		ClassificationMovieActivity kids = Screens.start(ClassificationMovieActivity.class,
				new Intent().putExtra("ClassificationName", "儿童").putExtra("isFisrt", 0));
		android.support.v4.view.ViewPager pager = kids.findViewById(com.obvivex.video.R.id.pager);
		Screens.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
		assertEquals("卡通人物", pager.getAdapter().getPageTitle(1));
		pager.setCurrentItem(1);
		Screens.until(() -> {
			Screens.touchRow(kids, "卡通人物", 0, com.obvivex.video.R.id.homeMoviePoster);
			return org.robolectric.Shadows.shadowOf(kids).peekNextStartedActivity() != null;
		});
		assertEquals("哪吒", Screens.started(kids, CartoonDetailsActivity.class).getStringExtra("carToonName"));
	}
}
