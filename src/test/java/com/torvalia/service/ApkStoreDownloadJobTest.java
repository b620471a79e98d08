package com.torvalia.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import backend.files.FileServer;

import com.obvivex.video.util.lib.AppPreferences;
import com.torvalia.apkstore.ApkBroadcastHelper;
import com.torvalia.apkstore.ApkDao;
import com.torvalia.apkstore.ThreadInfoDao;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * An app from the store that is not installed: its row is stored as the store screen stores it,
 * the APK service downloads it from the file server stand-in and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkStoreDownloadJobTest {

	private FileServer server;
	private String base;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = new FileServer();
		base = server.start();
		app = RuntimeEnvironment.getApplication();
		AppPreferences.path = Files.createTempDirectory("apks").toFile().getAbsolutePath() + File.separator;
		AppPreferences.isWConnected = true;
		AppPreferences.setSharedPreferences(app, "movie_path_flag", "1");
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 1000000, 1000000);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void aStoreAppIsDownloadedAndHandedToTheInstaller() throws Exception {
		byte[] apk = new byte[50000];
		new Random(3).nextBytes(apk);
		server.put("/apps/player.apk", apk, "application/vnd.android.package-archive");
		ApkDao.getIntance(app).InsertDownAPKInfoData("com.example.player", "a player", "Player", null,
				base + "/apps/player.apk", "0", "false");

		ApkBroadcastHelper.startApkSeriver(app);
		Intent command = shadowOf(app).getNextStartedService();
		assertEquals("refresh", command.getStringExtra("id"));
		Robolectric.buildService(ObvivexDownLoadApkService.class, command).create().startCommand(0, 1);

		Intent installer = null;
		long end = System.currentTimeMillis() + 20000;
		while (installer == null) {
			assertTrue("no installer intent", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
				installer = next;
			}
			Thread.sleep(50);
		}
		assertEquals("application/vnd.android.package-archive", installer.getType());
		File file = new File(installer.getData().getPath());
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void progressStoredMidDownloadCountsOnlyBytesAlreadyInTheFile() throws Exception {
		byte[] apk = new byte[50000];
		new Random(4).nextBytes(apk);
		server.put("/apps/player.apk", apk, "application/vnd.android.package-archive");
		server.holdRangedAnswerAfter(5000);
		ApkDao.getIntance(app).InsertDownAPKInfoData("com.example.player", "a player", "Player", null,
				base + "/apps/player.apk", "0", "false");

		ApkBroadcastHelper.startApkSeriver(app);
		Robolectric.buildService(ObvivexDownLoadApkService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		long end = System.currentTimeMillis() + 20000;
		while (!server.awaitHeld(0)) {
			assertTrue("download not started", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		Thread.sleep(500);

		// what a resume would start from after the app is killed here
		int stored = ThreadInfoDao.getIntance(app).getInfos("com.example.player").get(0).getCompeleteSize();
		byte[] file = Files.readAllBytes(new File(AppPreferences.path + "com.example.player", "com.example.player.apk").toPath());
		assertTrue(stored > 0);
		assertArrayEquals(Arrays.copyOf(apk, stored), Arrays.copyOf(file, stored));
		// the download then ends as usual, at the installer
		server.release();
		Intent next = null;
		while (next == null || !Intent.ACTION_VIEW.equals(next.getAction())) {
			assertTrue("no installer intent", System.currentTimeMillis() < end + 20000);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(app).getNextStartedActivity();
			Thread.sleep(50);
		}
	}
}
