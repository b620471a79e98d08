package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.entities.lib.VideoBaseInfo;

import org.junit.Test;


/** Job 5: the search box opens the results screen, which lists what the stand-in finds. */
public class HomeSearchJobTest extends BackendJob {

	private HomeSearchDetailsActivity searchFor(String word) throws Exception {
		HomeSearchActivity search = Screens.start(HomeSearchActivity.class, new Intent());
		search.inputBox.setText(word);
		search.searchButton.performClick();
		HomeSearchDetailsActivity details = Screens.start(HomeSearchDetailsActivity.class,
				Screens.started(search, HomeSearchDetailsActivity.class));
		Screens.until(() -> details.dataLoader.progressBar.getVisibility() != View.VISIBLE);
		return details;
	}

	@Test
	public void knownTitleIsListed() throws Exception {
		HomeSearchDetailsActivity details = searchFor("长河落日");
		assertEquals(1, details.dataLoader.items.size());
		VideoBaseInfo found = details.dataLoader.items.get(0);
		assertEquals("长河落日", found.title);
		assertEquals(1, details.dataLoader.adapter.getCount());
	}

	@Test
	public void unknownWordShowsTheEmptyState() throws Exception {
		HomeSearchDetailsActivity details = searchFor("没有这部片子");
		assertTrue(details.dataLoader.items.isEmpty());
		assertEquals(View.VISIBLE, details.dataLoader.emptyLayout.getVisibility());
	}
}
