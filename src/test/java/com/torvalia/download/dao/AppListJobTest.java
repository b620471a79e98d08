package com.torvalia.download.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import backend.core.BackendServer;

/**
 * The My tab's app list (应用推荐) opens and lists the apps the stand-in's ads info announces for
 * the "detail" position, each under its title, with its archive on the file server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void myTabsAppListShowsTheAnnouncedApps() throws Exception {
		CoreBackend.start();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.setting_layout).performClick();
		Screens.until(() -> home.findViewById(R.id.setAppRec) != null);
		home.findViewById(R.id.setAppRec).performClick();
		DownLoadApkActivity apps = Screens.start(DownLoadApkActivity.class, Screens.started(home, DownLoadApkActivity.class));
		ListView list = (ListView) apps.findViewById(R.id.downloadapk_lst);
		Screens.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

		assertEquals("com.example.notes", ((ApkInfo) list.getAdapter().getItem(0)).id);
		assertEquals("随手记", ((ApkInfo) list.getAdapter().getItem(0)).title);
		ApkInfo weather = (ApkInfo) list.getAdapter().getItem(1);
		assertEquals("天气通", weather.title);
		try (InputStream apk = new URL(weather.urldown).openStream()) {
			byte[] head = new byte[2];
			assertEquals(2, apk.read(head));
			assertArrayEquals("PK".getBytes(), head);
		}
	}

	@Test
	public void tappingAnInstalledAppWithoutALauncherScreenStaysOnTheList() throws Exception {
		CoreBackend.start();
		PackageInfo notes = new PackageInfo();
		notes.packageName = "com.example.notes";
		notes.applicationInfo = new ApplicationInfo();
		notes.applicationInfo.packageName = "com.example.notes";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
		DownLoadApkActivity apps = Screens.start(DownLoadApkActivity.class, new Intent());
		ListView list = (ListView) apps.findViewById(R.id.downloadapk_lst);
		Screens.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(apps).getNextStartedActivity());
		assertFalse(apps.isFinishing());
	}
}
