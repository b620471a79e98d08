package com.obvivex.video.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older TV-box main menu against the backend stand-in: a category's grid, a video's detail, the personal space's login. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobTest {

	@Test
	public void aCategoryListsItsVideosAPickOpensItsDetailAndTheSpaceLogsIn() throws Exception {
		CoreBackend.start();
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		assertNotNull(menu.mainMenuGallery.getAdapter());
		Screens.until(() -> menu.categoryVideoCache.containsKey(0));

		// films
		menu.onCategorySelected(menu.mainMenuGallery.getSelectedView(), 1000 * 13);
		final GridView films = (GridView) menu.findViewById(R.id.newMovieGridView);
		Screens.until(() -> films.getAdapter() != null && films.getAdapter().getCount() > 0);
		films.performItemClick(films, 0, 0);
		Screens.until(() -> {
			Intent next = shadowOf(menu).peekNextStartedActivity();
			return next != null && next.getComponent().getClassName().endsWith("detail.DetailActivity");
		});

		// the personal space
		menu.onCategorySelected(menu.mainMenuGallery.getSelectedView(), 1000 * 13 + 9);
		assertEquals(View.VISIBLE, menu.loginLayout.getVisibility());
		menu.spaceUserIdEdit.setText("demo");
		menu.spaceUserPasswordEdit.setText("123456");
		menu.findViewById(R.id.btnSpaceLogin).performClick();
		Screens.until(() -> menu.loginLayout.getVisibility() == View.GONE);
		assertEquals("demo", ObvivexTVApp.getLoginName());
	}
}
