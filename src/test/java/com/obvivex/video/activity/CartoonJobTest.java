package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** Issue 4, job 4: a cartoon character's page lists the videos the search finds for its name. */
@RunWith(RobolectricTestRunner.class)
public class CartoonJobTest {

	@Before
	public void setUp() throws Exception {
		CoreBackend.start();
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void cartoonCharacterListsItsVideos() throws Exception {
		Intent intent = new Intent().putExtra("carToonName", "哪吒");
		CartoonDetailsActivity screen = Screens.start(CartoonDetailsActivity.class, intent);
		Screens.until(() -> screen.adapter.getCount() == 1);
		assertEquals("哪吒闹海新编", ((VideoBaseInfo) screen.adapter.getItem(0)).title);
	}
}
