package com.obvivex.video.onlive;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.obvivex.video.database.OnliveDao;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.OnliveInfo;

/**
 * The old player counts each channel's views (OnliveSortUtils, through SQLiteUtil) in the file where
 * the phone app's OnliveDao keeps its watched programmes: each keeps working beside the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelViewCountsShareTheDatabaseFileTest {

	@Test
	public void viewCountsAndWatchedProgrammesLiveSideBySide() {
		Context context = RuntimeEnvironment.getApplication();
		OnliveDao.getIntance(context).InsertOnliveData("tv", "cctv1", "20:00", "News", "News", "icon.png");

		// As m3u8player/VideoPlayer counts a view each time the channel opens.
		OnliveInfo channel = new OnliveInfo();
		channel.setId("cctv1");
		OnliveSortUtils.UpdateSort(context, channel);
		OnliveSortUtils.UpdateSort(context, channel);

		assertEquals(2, new SQLiteUtil(context).queryOneInfo("cctv1").getCount());
		assertEquals("cctv1", OnliveDao.getIntance(context).queryALLData().get(0).channelId);
	}
}
