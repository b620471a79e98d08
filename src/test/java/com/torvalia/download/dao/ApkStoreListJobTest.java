package com.torvalia.download.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import backend.core.BackendServer;

/**
 * Issue 15, job 15: the app store lists the apps the ads info announces for the detail position,
 * each with its picture and archive on the file server. (Started by its class: its manifest entry
 * comes with issue 16.)
 */
@RunWith(RobolectricTestRunner.class)
public class ApkStoreListJobTest {

	@Before
	public void setUp() throws Exception {
		CoreBackend.start();
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void storeListsTheAnnouncedApps() throws Exception {
		DownLoadApkActivity store = Screens.start(DownLoadApkActivity.class, new Intent());
		Screens.until(() -> store.apkList.size() == 2);
		assertEquals("com.example.notes", store.apkList.get(0).id);
		assertEquals("随手记", store.apkList.get(0).title);
		assertEquals("天气通", store.apkList.get(1).title);
		try (InputStream apk = new URL(store.apkList.get(1).urldown).openStream()) {
			byte[] head = new byte[2];
			assertEquals(2, apk.read(head));
			assertArrayEquals("PK".getBytes(), head);
		}
	}
}
