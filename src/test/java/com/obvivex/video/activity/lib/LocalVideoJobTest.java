package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;

import com.obvivex.video.ReadOnlyMediaStore;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.upnpserver.DlnaUpnpService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.teleal.cling.support.model.TransportState;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Job 7: a video on the phone, opened as the local video list opens it, plays from its file, and on the TV picked for its push. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoJobTest {
	private ServiceController<DlnaUpnpService> dlna;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (dlna != null) dlna.destroy();
		if (tv != null) tv.node.shutdown();
	}

	/** The phone's media store, holding one video file. */
	public static class MediaStoreProvider extends ReadOnlyMediaStore {
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			String[] columns = projection != null ? projection : new String[] { MediaStore.MediaColumns._ID };
			MatrixCursor cursor = new MatrixCursor(columns);
			if (uri.getPath().contains("/video/")) {
				Object[] row = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) {
					switch (columns[i]) {
					case MediaStore.Video.Media._ID: row[i] = 1L; break;
					case MediaStore.Video.Media.DATA: row[i] = path; break;
					case MediaStore.Video.Media.TITLE: row[i] = "holiday"; break;
					case MediaStore.Video.Media.DISPLAY_NAME: row[i] = "holiday.mp4"; break;
					case MediaStore.Video.Media.MIME_TYPE: row[i] = "video/mp4"; break;
					case MediaStore.Video.Media.SIZE: row[i] = 4L; break;
					case MediaStore.Video.Media.DURATION: row[i] = 60000L; break;
					default: row[i] = null;
					}
				}
				cursor.addRow(row);
			}
			return cursor;
		}
	}

	@Test
	public void phoneVideoPlays() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Players.onWifi(context);
		List<DataSource> asked = Players.anyStream();
		File video = Files.createTempFile("holiday", ".mp4").toFile();
		Files.write(video.toPath(), new byte[] { 0, 0, 0, 24 });
		MediaStoreProvider.path = video.getAbsolutePath();
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LocalMediaLoader loader = LocalMediaLoader.getInstance(0);
		loader.setContext(context);
		loader.StartLocalFiles(2);
		Screens.until(() -> !loader.getVideos().isEmpty());

		Intent intent = new Intent(context, LocalVideoActivity.class);
		intent.putExtra("videoName", loader.getVideos().get(0).getTitle());
		intent.putExtra("position", 0);
		LocalVideoActivity player = Screens.start(LocalVideoActivity.class, intent);
		Players.showSurface(player.mediaPlayer.getSurfaceView());
		Screens.until(() -> player.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(video.getAbsolutePath()), asked.get(asked.size() - 1));
	}

	@Test
	public void theFirstPickInThePushDialogPlaysTheVideoOnThatTv() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Players.onWifi(context);
		Players.anyStream();
		File video = Files.createTempFile("holiday", ".mp4").toFile();
		Files.write(video.toPath(), new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p' });
		MediaStoreProvider.path = video.getAbsolutePath();
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LocalMediaLoader loader = LocalMediaLoader.getInstance(0);
		loader.setContext(context);
		loader.StartLocalFiles(2);
		Screens.until(() -> !loader.getVideos().isEmpty());
		dlna = HomePathDlna.start();
		tv = new NetworkTv("Lounge TV");
		tv.asFound();
		AppPreferences.dlnaDevice = null;

		Intent intent = new Intent(context, LocalVideoActivity.class);
		intent.putExtra("videoName", loader.getVideos().get(0).getTitle());
		intent.putExtra("position", 0);
		LocalVideoActivity player = Screens.start(LocalVideoActivity.class, intent);
		player.pushButton.performClick();
		ListView devices = ShadowDialog.getLatestDialog().findViewById(ViewIds.localDeviceLst);
		int[] row = { -1 };
		Screens.until(() -> {
			for (int i = 0; devices.getAdapter() != null && i < devices.getAdapter().getCount(); i++) {
				if (tv.device.equals(devices.getAdapter().getItem(i))) row[0] = i;
			}
			return row[0] >= 0;
		});
		devices.performItemClick(devices.getAdapter().getView(row[0], null, devices), row[0], row[0]);

		Screens.until(() -> tv.state == TransportState.PLAYING);
		assertArrayEquals(Files.readAllBytes(new File(player.videoItem.getFilePath()).toPath()), tv.fetch());
		assertNotEquals("推送失败！", Screens.toast());
	}
}
