package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.ReadOnlyMediaStore;
import com.obvivex.video.activity.lib.LocalVideoActivity;
import com.obvivex.video.entities.MediaItem;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.util.lib.VideoPlayer;
import com.syvorix.media.model.DlnaPictureItem;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.core.BackendServer;

/** The "My" tab's local media lists the phone's pictures, music and videos and opens them. */
@RunWith(RobolectricTestRunner.class)
public class LocalMediaJobTest {

	/** The phone's media store: two songs, one video, two pictures in a Camera folder. It answers once the test listens for the scan's end. */
	public static class MediaStoreProvider extends ReadOnlyMediaStore {
		static final CountDownLatch listening = new CountDownLatch(1);
		static File camera;

		private static Map<String, Object> row(Object... pairs) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			for (int i = 0; i < pairs.length; i += 2) {
				row.put((String) pairs[i], pairs[i + 1]);
			}
			return row;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			try {
				listening.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			Map<String, Object>[] rows;
			if (uri.getPath().contains("/audio/")) {
				rows = new Map[] { row("_id", 2L, "title", "晴天", "_data", "/sdcard/Music/qingtian.mp3", "artist", "周杰伦", "duration", 269000L, "album_id", -1L),
						row("_id", 1L, "title", "稻香", "_data", "/sdcard/Music/daoxiang.mp3", "artist", "周杰伦", "duration", 223000L, "album_id", -1L) };
			} else if (uri.getPath().contains("/video/")) {
				rows = new Map[] { row("_id", 1L, "title", "holiday", "_data", "/sdcard/DCIM/holiday.mp4", "duration", 60000L) };
			} else {
				rows = new Map[] { row("_data", new File(camera, "a.png").getPath()), row("_data", new File(camera, "b.png").getPath()) };
			}
			String[] columns = projection != null ? projection : new String[] { "_data" };
			MatrixCursor cursor = new MatrixCursor(columns);
			for (Map<String, Object> found : rows) {
				Object[] values = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) {
					values[i] = found.get(columns[i]);
				}
				cursor.addRow(values);
			}
			return cursor;
		}
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	/** Taps a list row; a tap within a second of the last one counts as a double tap and is dropped, so the user taps again. */
	private static void tap(AdapterView<?> list, int position) {
		for (int i = 0; i < 2 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
			list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		}
	}

	private static ListView list(LocalMediaActivity media, int tab) {
		return media.fragments.get(tab).getView().findViewById(R.id.localMediaList);
	}

	@Test
	public void phoneMediaListedAndOpened() throws Exception {
		CoreBackend.start();
		MediaStoreProvider.camera = new File(Files.createTempDirectory("DCIM").toFile(), "Camera");
		MediaStoreProvider.camera.mkdirs();
		for (String name : new String[] { "a.png", "b.png" }) {
			try (FileOutputStream out = new FileOutputStream(new File(MediaStoreProvider.camera, name))) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// the genres a new user picks in the guide
		AppPreferences.setSharedPreferences(RuntimeEnvironment.getApplication(), "colorlist", "剧情,动作");

		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.setting_layout).performClick();
		Screens.until(() -> home.findViewById(R.id.setLocalMediaLayout) != null);
		// the My tab has started the scan; the media store answers once the test hears its end
		AtomicBoolean scanned = new AtomicBoolean();
		LocalMediaLoader.getInstance(0).addLoadFilesEndListener(() -> scanned.set(true));
		MediaStoreProvider.listening.countDown();
		Screens.until(scanned::get);

		home.findViewById(R.id.setLocalMediaLayout).performClick();
		LocalMediaActivity media = Screens.start(LocalMediaActivity.class, Screens.started(home, LocalMediaActivity.class));
		ListView pictures = list(media, 0);
		Screens.until(() -> pictures.getAdapter().getCount() == 1);
		MediaItem folder = (MediaItem) pictures.getAdapter().getItem(0);
		assertEquals("Camera", folder.getTitle());
		assertEquals(2, folder.getImageCounts());
		tap(pictures, 0);
		Intent toFolder = Screens.started(media, LocalImgsActivity.class);
		assertEquals("Camera", toFolder.getStringExtra("folderName"));
		LocalImgsActivity grid = Screens.start(LocalImgsActivity.class, toFolder);
		AdapterView<?> images = grid.findViewById(R.id.LocalFolderImgGrid);
		assertEquals(2, images.getAdapter().getCount());
		tap(images, 1);
		LocalImgActivity picture = Screens.start(LocalImgActivity.class, Screens.started(grid, LocalImgActivity.class));
		AdapterView<?> gallery = picture.findViewById(R.id.localImgGallery);
		assertEquals("b.png", ((DlnaPictureItem) gallery.getSelectedItem()).getName());

		ViewPager pager = media.findViewById(R.id.pager);
		pager.setCurrentItem(1);
		ListView music = list(media, 1);
		Screens.until(() -> music.getAdapter().getCount() == 2);
		assertEquals("稻香", ((MediaItem) music.getAdapter().getItem(1)).getTitle());
		tap(music, 1);
		// the player knows only this song's file
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/daoxiang.mp3"), new ShadowMediaPlayer.MediaInfo(223000, 0));
		LocalMscActivity player = Screens.start(LocalMscActivity.class, Screens.started(media, LocalMscActivity.class));
		assertEquals("稻香", ((TextView) player.findViewById(R.id.dmsIcomMscTitle)).getText().toString());
		Screens.until(VideoPlayer.getInstance()::getPlayStatu);

		pager.setCurrentItem(2);
		ListView videos = list(media, 2);
		Screens.until(() -> videos.getAdapter().getCount() == 1);
		tap(videos, 0);
		Intent toVideo = Screens.started(media, LocalVideoActivity.class);
		assertEquals("holiday", toVideo.getStringExtra("videoName"));
		assertEquals(0, toVideo.getIntExtra("position", -1));
	}
}
