package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.core.BackendServer;

/**
 * In the live player, the channel list shows what is on each channel and
 * opens another channel; the guide lists the channel's programmes by title, and one is booked.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerGuideJobTest {

	private PlayOnliveVideoActivity player;

	@Before
	public void setUp() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Players.anyStream();
		AppPreferences.setSharedPreferences(context, "usernid", "demo");
		LiveChannelInfo channel = Players.firstLiveChannel(context);
		player = Players.openLive(context, channel);
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void channelListOpensAnotherChannel() throws Exception {
		Screens.until(() -> player.onlineEpgInfos.size() == 7);
		player.findViewById(R.id.videoPlayOnliveHotBtn).performClick();
		assertEquals(View.VISIBLE, player.rightListView.getVisibility());
		assertEquals(7, player.rightListView.getAdapter().getCount());
		player.rightListView.performItemClick(null, 2, 2);
		assertEquals("c11", Screens.started(player, PlayOnliveVideoActivity.class).getStringExtra("childChannelID"));
	}

	@Test
	public void guideListsProgrammesAndBooksOne() throws Exception {
		ListView guide = player.findViewById(ViewIds.videoOnliveList);
		Screens.until(() -> guide.getAdapter() != null && guide.getAdapter().getCount() == 4);
		// tomorrow's guide: every programme is still to come
		player.findViewById(ViewIds.onliveNextDayOne).performClick();
		Screens.until(() -> guide.getAdapter() != null && guide.getAdapter().getCount() == 4
				&& guide.getAdapter().getView(3, null, guide).findViewById(ViewIds.videoOnliveBooking).getVisibility() == View.VISIBLE);
		View row = guide.getAdapter().getView(3, null, guide);
		assertEquals("大江大河", ((TextView) row.findViewById(ViewIds.videoOnliveContent)).getText().toString());
		row.findViewById(ViewIds.videoOnliveBooking).performClick();
		String bookings = System.getProperty("obvivex.server") + "/api/v1/behavior/userReserveInfo.json?openId=demo";
		Screens.until(() -> {
			try (InputStream in = new URL(bookings).openStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("大江大河");
			} catch (Exception e) {
				return false;
			}
		});
	}
}
