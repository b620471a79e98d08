package com.obvivex.video.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.comic.ComicActivity;
import com.obvivex.video.documentary.DocumentaryAcitivity;
import com.obvivex.video.entertainment.EntertainmentActivity;
import com.obvivex.video.movie.MovieActivity;
import com.obvivex.video.series.SeriesActivity;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;

/**
 * The launcher's Channel message opens the channel screen its type names (F films, T series, C
 * comics, A entertainment, D documentaries); the series screen opens under its name with its
 * menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherChannelJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	private static Intent channel(Application app, char type) {
		app.sendBroadcast(new Intent("com.kanketv.video.launcher").putExtra("LauncherType", "Channel").putExtra("type", type));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void channelMessagesOpenTheirChannelScreens() throws Exception {
		CoreBackend.start();
		Application app = RuntimeEnvironment.getApplication();
		Object[][] screens = { { 'F', MovieActivity.class }, { 'T', SeriesActivity.class }, { 'C', ComicActivity.class },
				{ 'A', EntertainmentActivity.class }, { 'D', DocumentaryAcitivity.class } };
		Intent series = null;
		for (Object[] screen : screens) {
			Intent opened = channel(app, (Character) screen[0]);
			assertEquals(((Class<?>) screen[1]).getName(),
					app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
			if (screen[1] == SeriesActivity.class) {
				series = opened;
			}
		}
		Activity shown = Screens.start(SeriesActivity.class, series);
		assertTrue(((TextView) shown.findViewById(R.id.channel_name)).getText().length() > 0);
		assertTrue(((ListView) shown.findViewById(R.id.list)).getAdapter().getCount() > 0);
	}

	@Test
	public void theFilmChannelsFilterTabListsTheFirstPageOnce() throws Exception {
		CoreBackend.start();
		MovieActivity films = Screens.start(MovieActivity.class, channel(RuntimeEnvironment.getApplication(), 'F'));
		final GridView grid = (GridView) films.findViewById(R.id.data_gridview);
		Screens.until(() -> grid.getAdapter().getCount() > 0);
		// the filter tab, opened the first time: the filters reset and the films' first page (12) is listed anew
		films.menuList.performItemClick(null, 8, 8);
		Screens.until(() -> grid.getAdapter().getCount() >= 12);
		assertEquals(12, grid.getAdapter().getCount());
	}
}
