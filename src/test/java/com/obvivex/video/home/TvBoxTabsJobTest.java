package com.obvivex.video.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.kids.KidsActivity;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.menu.MenuActivity;
import com.obvivex.video.onlive.OnliveActivity;
import com.obvivex.video.onlive.ViewCache;
import com.obvivex.video.recommend.FriendRecommendActivity;
import com.obvivex.video.recommend.RecommendActiivity;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.view.lib.MediaPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The older TV-box against the backend stand-in: from the main menu a channel screen's title bar
 * opens the home (its rows fill) and the live grid (a row shows its channel, a click plays the channel's address in the
 * old player), the menu opens the friends' recommendations, and the launcher's hot ranking opens the recommendation
 * screen's list.
 */
@RunWith(RobolectricTestRunner.class)
public class TvBoxTabsJobTest {

	/** The screen an implicit intent of the title bar names, started as the system would. */
	private static <T extends Activity> T startResolved(Intent intent, Class<T> expected) {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(expected.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return Screens.start(expected, intent);
	}

	@Test
	public void theTitleBarOpensHomeAndLiveAndTheRecommendationsOpen() throws Exception {
		CoreBackend.start();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		AdapterView<?> categories = (AdapterView<?>) menu.findViewById(R.id.mainMenuGallery);

		// the children's channel, a screen with the title bar
		categories.performItemClick(null, 8, 8);
		KidsActivity kids = Screens.start(KidsActivity.class, Screens.started(menu, KidsActivity.class));

		kids.findViewById(R.id.home_tab_button).performClick();
		HomeActivity home = startResolved(shadowOf(kids).getNextStartedActivity(), HomeActivity.class);
		final GridView row1 = (GridView) home.findViewById(R.id.home_row1_content);
		Screens.until(() -> row1.getAdapter().getCount() > 0 && row1.getChildCount() > 0);

		kids.findViewById(R.id.onlive_tab_button).performClick();
		OnliveActivity live = startResolved(shadowOf(kids).getNextStartedActivity(), OnliveActivity.class);
		final GridView channels = (GridView) live.findViewById(R.id.onlive_gridview);
		Screens.until(() -> channels.getChildCount() > 0);
		OnliveInfo first = (OnliveInfo) channels.getAdapter().getItem(0);
		ViewCache row = (ViewCache) channels.getChildAt(0).getTag();
		assertEquals(first.getZhName(), row.getTVOnliveName().getText().toString());

		// a channel plays in the old player, which switches through the menu's channel list
		Screens.until(() -> MenuActivity.onliveAllList != null);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getUrl()), new ShadowMediaPlayer.MediaInfo(600000, 0));
		channels.performItemClick(channels.getChildAt(0), 0, 0);
		VideoPlayer player = Screens.start(VideoPlayer.class, Screens.started(live, VideoPlayer.class));
		final MediaPlayerView view = (MediaPlayerView) player.findViewById(R.id.surfaceVideoView);
		Screens.until(view::isPlaying);

		// the friends' recommendations
		categories.performItemClick(null, 10, 10);
		FriendRecommendActivity friends = Screens.start(FriendRecommendActivity.class,
				Screens.started(menu, FriendRecommendActivity.class));
		assertEquals(4, ((ListView) friends.findViewById(R.id.list)).getAdapter().getCount());

		// the launcher's hot films
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.kanketv.video.launcher").putExtra("LauncherType", "HRanking").putExtra("type", 'F'));
		shadowOf(Looper.getMainLooper()).idle();
		Intent hot = shadowOf(app).getNextStartedActivity();
		assertEquals(RecommendActiivity.class.getName(), hot.getComponent().getClassName());
		RecommendActiivity recommend = Screens.start(RecommendActiivity.class, hot);
		final GridView films = (GridView) recommend.findViewById(R.id.film_gridview);
		Screens.until(() -> films.getAdapter().getCount() > 0);
	}

	/** The bitmap a gallery poster view shows, or null. */
	private static Bitmap shown(View posterView) {
		Drawable drawable = ((ImageView) posterView.findViewById(R.id.poster_image)).getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
	}

	@Test
	public void aHomePosterShownBeforeShowsAgainWhenTheGalleryRebuildsItsView() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		List<VideoBriefInfo> posters = new ArrayList<VideoBriefInfo>();
		for (int i = 0; i < 3; i++) {
			File file = new File(app.getCacheDir(), "poster" + i + ".jpg");
			ImageIO.write(new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB), "jpg", file);
			VideoBriefInfo poster = new VideoBriefInfo();
			poster.setImagLink(file.getPath());
			posters.add(poster);
		}
		HomePosterAdapter adapter = new HomePosterAdapter(app);
		adapter.setItemList(posters);
		adapter.setLoadPos(new int[] { 2, 0, 1 });
		final View first = adapter.getView(0, null, null);
		Screens.until(() -> shown(first) != null && shown(first).getWidth() == 90);
		// the gallery asks for a new view of the same poster (as after each selection): it shows at once
		View again = adapter.getView(0, null, null);
		assertEquals(shown(first), shown(again));
	}
}
