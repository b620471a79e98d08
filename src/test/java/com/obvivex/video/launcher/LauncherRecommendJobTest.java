package com.obvivex.video.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.MovieActivity;
import com.obvivex.video.recommend.SmartRecommendActivity;
import com.obvivex.video.special.SpecialActivity;
import com.obvivex.video.task.CoreBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's recommendations and rankings against the backend stand-in: once the box is logged
 * in, Recommend H opens the smart recommendations (best scored first) and Recommend F the film
 * channel, whose hot ranking starts on its first page (most played first) and pages on to its last
 * as the grid is scrolled to its end; the popular stars open the star ranking's first page.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRecommendJobTest {

	private static <T extends Activity> T open(Intent broadcast, Class<T> expected) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(broadcast);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Screens.start(expected, next);
	}

	/** Waits until the screen's grid shows title first. */
	private static void showsFirst(BaseChannelActivity screen, String title) throws InterruptedException {
		final GridView grid = (GridView) screen.findViewById(R.id.data_gridview);
		Screens.until(() -> grid.getAdapter().getCount() > 0
				&& title.equals(((VideoInfo) grid.getAdapter().getItem(0)).getTitle()));
	}

	private static Intent launcher(String type) {
		return new Intent("com.kanketv.video.launcher").putExtra("LauncherType", type);
	}

	@Test
	public void recommendOpensTheSmartListAndTheFilmsAndTheRankingsStartOnTheirFirstPage() throws Exception {
		CoreBackend.start();
		RuntimeEnvironment.getApplication().sendBroadcast(launcher("Welcome"));
		shadowOf(Looper.getMainLooper()).idle();
		Screens.until(() -> ObvivexTVApp.getLoginName() != null && !ObvivexTVApp.getLoginName().isEmpty());

		SmartRecommendActivity smart = open(launcher("Recommend").putExtra("type", 'H'), SmartRecommendActivity.class);
		showsFirst(smart, "地球脉动");

		MovieActivity films = open(launcher("Recommend").putExtra("type", 'F'), MovieActivity.class);
		films.menuList.performItemClick(null, 0, 0);
		showsFirst(films, "欢乐喜事");
		// scrolled to its last row: pages 2 and 3 (25 films, 12 a page)
		final GridView grid = (GridView) films.findViewById(R.id.data_gridview);
		grid.setSelection(grid.getAdapter().getCount() - 1);
		Screens.until(() -> grid.getAdapter().getCount() == 24);
		grid.setSelection(grid.getAdapter().getCount() - 1);
		Screens.until(() -> grid.getAdapter().getCount() == 25);

		SpecialActivity stars = open(launcher("PopularityStars").putExtra("type", 'H'), SpecialActivity.class);
		showsFirst(stars, "吴京华");
	}
}
