package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.SearchVideoOnLiveActivity;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import backend.core.BackendServer;

/** Job 4: the live player, started as the live tab's channel list starts it, plays the channel's stream. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void channelStreamPlays() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		List<DataSource> asked = Players.anyStream();
		LiveChannelInfo channel = Players.firstLiveChannel(context);
		PlayOnliveVideoActivity player = Players.openLive(context, channel);
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> player.vlc_videoview.isPlaying());
		assertEquals(DataSource.toDataSource(channel.m3u8List.get(0).getM3u8Uri()), asked.get(asked.size() - 1));
	}

	/** The live tab's search box, a channel tile tapped: the player plays that channel's playlist, whose segments the stand-in serves. */
	@Test
	public void searchScreensChannelTilePlaysItsChannel() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		List<DataSource> asked = Players.anyStream();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.live_layout).performClick();
		home.findViewById(R.id.homeSearchBtnLayout).performClick();
		SearchVideoOnLiveActivity search = Screens.start(SearchVideoOnLiveActivity.class, Screens.started(home, SearchVideoOnLiveActivity.class));
		ViewGroup tile = search.findViewById(R.id.ll2);
		String word = ((TextView) tile.getChildAt(0)).getText().toString();
		tile.performClick();
		PlayOnliveVideoActivity player = Screens.start(PlayOnliveVideoActivity.class, Screens.started(search, PlayOnliveVideoActivity.class));
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> player.vlc_videoview.isPlaying());
		assertEquals(word, player.childChannel.zh_name);
		assertEquals(DataSource.toDataSource(player.uri_Url), asked.get(asked.size() - 1));
		String playlist = DetailFromHomeJobTest.get(player.uri_Url);
		String segment = playlist.trim().substring(playlist.trim().lastIndexOf('\n') + 1);
		assertEquals(0x47, DetailFromHomeJobTest.get(player.uri_Url.substring(0, player.uri_Url.lastIndexOf('/') + 1) + segment).charAt(0));
		assertTrue(segment.startsWith("jiangsu-"));
	}

	/** A new intent reaching the open live player: its detail area shows the new channel page only, not the old one too. */
	@Test
	public void newIntentLeavesOneChannelPage() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Players.anyStream();
		Intent intent = Players.liveIntent(context, Players.firstLiveChannel(context));
		ActivityController<PlayOnliveVideoActivity> controller = Robolectric.buildActivity(PlayOnliveVideoActivity.class, intent).setup();
		PlayOnliveVideoActivity player = controller.get();
		Screens.until(() -> player.onliveFragment != null && player.onliveFragment.isAdded());
		controller.newIntent(new Intent(intent));
		Screens.until(() -> player.onliveFragment != null && player.onliveFragment.isAdded());
		int shown = 0;
		for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
			if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.detailsOnliveFragment) {
				shown++;
			}
		}
		assertEquals(1, shown);
	}

	/** The live player sent to the background: the phone turned on its side no longer turns the page; back in front, it does again. */
	@Test
	public void pausedPlayerLeavesTheTurnedPhoneAlone() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Players.anyStream();
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		Intent intent = Players.liveIntent(context, Players.firstLiveChannel(context));
		ActivityController<PlayOnliveVideoActivity> controller = Robolectric.buildActivity(PlayOnliveVideoActivity.class, intent).setup();
		PlayOnliveVideoActivity player = controller.get();
		controller.pause();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 9.8f, 0f, 0f }).build());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
		controller.resume();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 9.8f, 0f, 0f }).build());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, player.getRequestedOrientation());
	}
}
