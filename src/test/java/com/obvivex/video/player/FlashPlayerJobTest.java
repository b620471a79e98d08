package com.obvivex.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.core.BackendServer;

/**
 * The flash player (MoviePlayer), started as the live dialog and the push intent start it: a
 * flash-only channel plays in the web player, a series' picked episode plays, and without the
 * flash plug-in the player offers it and closes on cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashPlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	private static void installFlash(Context context) {
		PackageInfo flash = new PackageInfo();
		flash.packageName = "com.adobe.flashplayer";
		shadowOf(context.getPackageManager()).installPackage(flash);
	}

	private static String loaded(MoviePlayer player) {
		return player.mainWebView == null ? null : shadowOf(player.mainWebView).getLastLoadedUrl();
	}

	@Test
	public void flashChannelPlaysInTheWebPlayer() throws Exception {
		Context context = CoreBackend.start();
		installFlash(context);
		OnliveInfo channel = new OnliveInfo();
		channel.setZhName("CCTV-1");
		channel.setmFlashUrl("http://127.0.0.1/live/player.swf");
		channel.setmFlashChannel("cctv1");
		Intent intent = new Intent(context, MoviePlayer.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("onliveInfo", channel);
		intent.putExtras(bundle);
		intent.putExtra("onlive", "onlive");
		intent.putExtra("onlivePosition", 0);
		intent.putExtra("flash", true);
		MoviePlayer player = Screens.start(MoviePlayer.class, intent);

		Screens.until(() -> "http://127.0.0.1/live/player.swf?channel=cctv1".equals(loaded(player)));
	}

	@Test
	public void pickedEpisodePlays() throws Exception {
		Context context = CoreBackend.start();
		installFlash(context);
		Intent intent = new Intent(context, MoviePlayer.class);
		intent.putExtra("classId", "tv");
		intent.putExtra("videoId", "201");
		intent.putExtra("title", "大江大河");
		intent.putExtra("subTitle", "1");
		intent.putExtra("videoSource", "0");
		intent.putExtra("videoUrl", "http://127.0.0.1/play/201-1.swf");
		intent.putExtra("demandUrl", "http://127.0.0.1/play/201-1.swf");
		MoviePlayer player = Screens.start(MoviePlayer.class, intent);
		Screens.until(() -> "http://127.0.0.1/play/201-1.swf".equals(loaded(player)));
		Screens.until(() -> player.episodeList != null);

		player.showTopBar();
		player.topFloatView.findViewById(R.id.rightButton).performClick();
		assertNotNull(player.episodeLayout);
		String third = player.episodeList.get(2).getUrlLink();
		player.episodeGridView2.performItemClick(null, 2, 2);

		Screens.until(() -> third.equals(loaded(player)));
		assertEquals(2, player.episodeIndex);
		assertTrue(player.episodesAdapter.getSelectedFlags(2));
	}

	@Test
	public void withoutThePluginThePlayerOffersItAndCancelCloses() throws Exception {
		Context context = CoreBackend.start();
		Intent intent = new Intent(context, MoviePlayer.class);
		intent.putExtra("classId", "M");
		intent.putExtra("videoUrl", "http://127.0.0.1/play/1.swf");
		MoviePlayer player = Robolectric.buildActivity(MoviePlayer.class, intent).setup().get();

		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(offer);
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isFinishing());
	}
}
