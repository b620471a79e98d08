package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.DetailFromHomeJobTest;
import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.activity.lib.Players;
import com.obvivex.video.asynctask.MVCollectAddTask;
import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


/** The music screen shows the stand-in's MVs, the newest as its banner, which plays its MP4; its concerts button lists the concerts; an MV the user collects is in "my music". */
public class MusicJobTest extends BackendJob {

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

	/** A sign-in the server no longer knows: its refusal of a radio MV's collect is not stored as collected. */
	@Test
	public void refusedRadioCollectIsNotStoredLocally() throws Exception {
		AppPreferences.setSharedPreferences(context, "token", "expired-token");
		String id = collectFirstRadioMv(Screens.start(ClassificationMusicActivity.class, new Intent()), "收藏失败");
		assertFalse(MvCollectDao.getIntance(context).isCollect(id));
	}

	/** My music: a delete refused under a sign-in the server no longer knows keeps the MV; signed in again, the delete removes it and the reloaded list is empty (alice: no other case here fills her collection). */
	@Test
	public void myMusicDeleteRemovesTheMvOnlyWhenTheServerAccepts() throws Exception {
		Screens.signIn("alice", "alice2024");
		String token = AppPreferences.getSharedPreferences(context, "token");
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		String id = collectFirstRadioMv(music, "收藏成功");
		music.findViewById(R.id.mscColBtn).performClick();
		MusicColActivity mine = Screens.start(MusicColActivity.class, Screens.started(music, MusicColActivity.class));
		Screens.until(() -> mine.items.size() == 1);
		AppPreferences.setSharedPreferences(context, "token", "expired-token");
		mine.findViewById(R.id.musicCompile).performClick();
		mine.collectAdapter.getView(0, null, mine.findViewById(R.id.mscColGv)).performClick();
		mine.findViewById(R.id.musicColDelete).performClick();
		mine.loadingDialog.findViewById(R.id.deleteFriendBtn).performClick();
		Screens.until(() -> "删除失败".equals(Screens.toast()));
		assertTrue(MvCollectDao.getIntance(context).isCollect(id));
		AppPreferences.setSharedPreferences(context, "token", token);
		mine.findViewById(R.id.musicColDelete).performClick();
		mine.loadingDialog.findViewById(R.id.deleteFriendBtn).performClick();
		// Only an accepted delete reloads the list; the reload's toast may replace 删除成功 at once.
		Screens.until(() -> "没有数据".equals(Screens.toast()));
		assertFalse(MvCollectDao.getIntance(context).isCollect(id));
	}

	/** Music → radio: the first row's collect button tapped, and the given toast awaited; the row's MV id. */
	private static String collectFirstRadioMv(ClassificationMusicActivity music, String toast) throws Exception {
		music.findViewById(R.id.mscRadioBtn).performClick();
		ClassificationRadioActivity radio = Screens.start(ClassificationRadioActivity.class,
				Screens.started(music, ClassificationRadioActivity.class));
		Screens.until(() -> radio.radioController.musicList.size() == 5 && radio.radioController.listView.getChildCount() > 0);
		String id = radio.radioController.musicList.get(0).id;
		radio.radioController.listView.getChildAt(0).findViewById(R.id.music_radio_item_col_iv).performClick();
		Screens.until(() -> toast.equals(Screens.toast()));
		return id;
	}

	/** The channel features, as the channel tab loads them before its music tile is tapped. */
	private static void loadFeatures() throws Exception {
		AtomicReference<Boolean> ok = new AtomicReference<Boolean>();
		AtomicBoolean done = new AtomicBoolean();
		new ChannelFeatureTask(RuntimeEnvironment.getApplication(), "all", loaded -> {
			ok.set(loaded);
			done.set(true);
		}).execute("");
		assertEquals(true, CoreBackend.await(ok, done));
	}

	@Test
	public void chartListsTheMvsOfItsGenreWithTheirMoves() throws Exception {
		loadFeatures();
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		music.findViewById(R.id.mscListBtn).performClick();
		ClassificationMusicListActivity chart = Screens.start(ClassificationMusicListActivity.class,
				Screens.started(music, ClassificationMusicListActivity.class));
		List<VideoItem2> rows = new ArrayList<VideoItem2>();
		Screens.until(() -> {
			rows.clear();
			for (Fragment f : chart.getSupportFragmentManager().getFragments()) {
				ListAdapter adapter = f.getView() == null ? null : ((ListView) f.getView().findViewById(R.id.musicListLv)).getAdapter();
				for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
					adapter.getView(i, null, null);
					rows.add((VideoItem2) adapter.getItem(i));
				}
			}
			return rows.size() == 6;
		});
		// 流行 by plays: 603 passed 601 since the last chart
		assertEquals("年度金曲串烧", rows.get(0).title);
		assertEquals("霓虹街角", rows.get(1).title);
		assertEquals("1", rows.get(1).floating);
		assertEquals("-1", rows.get(2).floating);
		assertEquals("0", rows.get(0).floating);
	}

	@Test
	public void theBannerMvPlaysItsMp4() throws Exception {
		ClassificationMusicActivity screen = Screens.start(ClassificationMusicActivity.class, new Intent());
		Screens.until(() -> screen.musicList.size() == 11);
		Screens.touch(screen.findViewById(R.id.musicTopImg));
		Players.onWifi(screen);
		PlayVideoFeatureActivity player = Screens.start(PlayVideoFeatureActivity.class,
				Screens.started(screen, PlayVideoFeatureActivity.class));
		Screens.until(() -> player.uri_Url != null);
		assertTrue(player.uri_Url, player.uri_Url.endsWith("/media/mv/609.mp4"));
		assertEquals("ftyp", DetailFromHomeJobTest.get(player.uri_Url).substring(4, 8));
	}

	@Test
	public void radioListsAStationAGenre() throws Exception {
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		music.findViewById(R.id.mscRadioBtn).performClick();
		ClassificationRadioActivity radio = Screens.start(ClassificationRadioActivity.class,
				Screens.started(music, ClassificationRadioActivity.class));
		Screens.until(() -> radio.radioController.musicList.size() == 5);
		assertEquals("流行", radio.radioController.musicList.get(0).tags);
		assertEquals("年度金曲串烧", radio.radioController.musicList.get(0).title);
	}

	@Test
	public void hotWordsAndPremiereListTheNewestMvs() throws Exception {
		Screens.signIn("demo", "123456");
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		music.findViewById(R.id.mscSearchBtn).performClick();
		MusicSearchActivity search = Screens.start(MusicSearchActivity.class, Screens.started(music, MusicSearchActivity.class));
		Screens.until(() -> search.videoAdapter.getCount() == 11);
		assertEquals("初雪", ((VideoItem2) search.videoAdapter.getItem(1)).title);
	}
}
