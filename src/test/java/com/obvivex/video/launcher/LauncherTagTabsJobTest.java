package com.obvivex.video.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * The launcher's column broadcasts against the backend stand-in: each opens its channel screen on a
 * tag tab (opera, health, classic films and theatre of the 70s, first on the net, series in step,
 * the children's hits, finance, the documentaries' picks), which lists the titles carrying that
 * tag; the series' and films' region tabs list their regions' titles.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTagTabsJobTest {

	private static BaseChannelActivity open(String type) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.kanketv.video.launcher").putExtra("LauncherType", type));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		try {
			return Screens.start(Class.forName(next.getComponent().getClassName()).asSubclass(BaseChannelActivity.class), next);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static TreeSet<String> titles(ListAdapter adapter) {
		TreeSet<String> titles = new TreeSet<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			titles.add(((VideoInfo) adapter.getItem(i)).getTitle());
		return titles;
	}

	/** Waits until the screen's grid lists exactly these titles. */
	private static void lists(BaseChannelActivity screen, String... expected) throws InterruptedException {
		final GridView grid = (GridView) screen.findViewById(R.id.data_gridview);
		final TreeSet<String> want = new TreeSet<String>(Arrays.asList(expected));
		Screens.until(() -> grid.getAdapter() != null && titles(grid.getAdapter()).equals(want));
	}

	@Test
	public void eachColumnsTagTabListsTheTitlesCarryingItsTag() throws Exception {
		CoreBackend.start();
		lists(open("Drama"), "梨园春秋");
		lists(open("Health"), "四季养生");
		lists(open("ClassicMovies"), "烽火少年");
		lists(open("ClassicTheater"), "小城故事");
		lists(open("Children"), "灌篮少年", "哪吒闹海新编");
		lists(open("FinanceColumn"), "财经观察");
		lists(open("Recommended"), "舌尖上的中国", "地球脉动");

		BaseChannelActivity series = open("ZuiJu");
		lists(series, "都市情缘", "长安十二时辰");
		series.menuList.performItemClick(null, 4, 4);
		lists(series, "大江大河", "都市情缘", "长安十二时辰", "山海之间", "小城故事");

		BaseChannelActivity films = open("FirstPlay");
		lists(films, "边境追击", "夏日友晴");
		films.menuList.performItemClick(null, 4, 4);
		final GridView grid = (GridView) films.findViewById(R.id.data_gridview);
		Screens.until(() -> titles(grid.getAdapter()).contains("龙门客栈新传"));
		assertEquals(10, grid.getAdapter().getCount());
	}
}
