package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.asynctask.MVCollectAddTask;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;

/** Issue 4, job 3: the music screen shows the stand-in's MVs, the newest as its banner; its concerts button lists the concerts; an MV the user collects is in "my music". */
@RunWith(RobolectricTestRunner.class)
public class MusicJobTest {

	@Before
	public void setUp() throws Exception {
		CoreBackend.start();
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void musicScreenListsTheMvsNewestFirst() throws Exception {
		ClassificationMusicActivity screen = Screens.start(ClassificationMusicActivity.class, new Intent());
		Screens.until(() -> screen.musicList != null && screen.musicList.size() == 11);
		assertEquals("年度金曲串烧", ((TextView) screen.findViewById(R.id.musicTopName)).getText().toString());
		assertEquals("初雪", screen.musicList.get(1).title);

		screen.findViewById(R.id.mscConcertBtn).performClick();
		ClassificationConcertActivity concerts = Screens.start(ClassificationConcertActivity.class,
				Screens.started(screen, ClassificationConcertActivity.class));
		Screens.until(() -> concerts.items.size() == 2);
		assertEquals("星光巡回演唱会", concerts.items.get(0).title);
		assertEquals("Live in Tokyo", concerts.items.get(1).title);
	}

	@Test
	public void collectedMvIsInMyMusic() throws Exception {
		Screens.signIn("demo", "123456");
		Object[] status = new Object[1];
		new MVCollectAddTask(RuntimeEnvironment.getApplication(), "603", 0L, result -> status[0] = result).execute("");
		Screens.until(() -> status[0] != null);
		assertEquals("SCC_002", ((ResponseStatus) status[0]).getCode());
		MusicColActivity mine = Screens.start(MusicColActivity.class, new Intent());
		Screens.until(() -> mine.items.size() == 1);
		assertEquals("霓虹街角", mine.items.get(0).title);
	}
}
