package com.zaltatro.fanxing.core.livehall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.live.LiveServer;

/**
 * The recommended stars on the module's search screen. Its own class, so its own process: the
 * module's image loader lives for the whole process, and a load still under way when an earlier
 * test ends never completes in a later one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecommendedStarsJobTest {

	@Test
	public void aRecommendedStarWhosePictureFailsKeepsTheDefaultHead() throws Exception {
		LiveServer server = LiveBackend.start();
		JsonObject room = server.store.roomById("1001");
		String picture = room.get("imgPath").getAsString();
		room.addProperty("imgPath", "/missing/1001.jpg");
		try {
			FanxingActivity activity = LiveHallJobTest.openModule();
			final SearchRoomListFragment search = LiveHallJobTest.search(activity);
			LiveBackend.await(() -> search.recommendAdapter.getCount() == 8);
			final GridView grid = search.recommendGrid;
			grid.measure(0, 0);
			grid.layout(0, 0, 1080, 1920);
			// the other shown stars' pictures (the stand-in's 32 px squares) have come in; the image
			// loader hands its replies over 100 ms late, and the test's clock moves only when told
			LiveBackend.await(() -> {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				int loaded = 0;
				for (int i = 0; i < grid.getChildCount(); i++) {
					Drawable head = ((ImageView) grid.getChildAt(i).findViewById(R.id.star_head)).getDrawable();
					if (head instanceof BitmapDrawable && ((BitmapDrawable) head).getBitmap().getWidth() == 32) {
						loaded++;
					}
				}
				return grid.getChildCount() > 1 && loaded == grid.getChildCount() - 1;
			});
			assertEquals("1001", search.recommendAdapter.getItem(0).roomId);
			// and its failed load with them: the default head is put back, no missing image
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ImageView")) {
				assertFalse(item.msg, item.msg.startsWith("Unable to find resource"));
			}
		} finally {
			room.addProperty("imgPath", picture);
		}
	}
}
