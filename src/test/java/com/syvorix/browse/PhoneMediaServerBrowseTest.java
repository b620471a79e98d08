package com.syvorix.browse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.teleal.cling.model.meta.Device;

import com.obvivex.video.ReadOnlyMediaStore;
import com.obvivex.video.TestObvivexTVApp;
import com.obvivex.video.dlna.mediaserver.ContentTree;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.upnpserver.DlnaUpnpService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneMediaServerBrowseTest {
	private ServiceController<DlnaUpnpService> service;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (service != null) {
			service.destroy();
		}
		if (tv != null) {
			tv.node.shutdown();
		}
	}

	/** The phone's media server, as the TV finds it by a search. */
	private static Device mediaServer(NetworkTv tv) throws Exception {
		tv.node.getControlPoint().search();
		Device[] server = new Device[1];
		assertTrue(NetworkTv.await(() -> {
			for (Device d : tv.node.getRegistry().getDevices()) {
				if ("MediaServer".equals(d.getType().getType())) {
					server[0] = d;
				}
			}
			return server[0] != null;
		}));
		return server[0];
	}

	@Test
	public void theHomePathPublishesThePhoneMediaServerAndItsFoldersBrowseOverDidl() throws Exception {
		service = HomePathDlna.start();
		tv = new NetworkTv("Living room TV");
		BrowseController browser = new BrowseController(mediaServer(tv), tv.node.getControlPoint());
		browser.startBrowse();

		assertTrue(NetworkTv.await(() -> browser.folderIds.size() == 3));
		assertEquals(ContentTree.VIDEO_ID, browser.folderIds.get("VIDEO"));
		assertEquals(ContentTree.AUDIO_ID, browser.folderIds.get("MUSIC"));
		assertEquals(ContentTree.IMAGE_ID, browser.folderIds.get("IMAGE"));
		assertNotNull(ContentTree.getNode(ContentTree.IMAGE_ID));
	}

	/** The phone's media store: a video, a song and a picture, each a file on the phone; no thumbnails. */
	public static class MediaStoreProvider extends ReadOnlyMediaStore {
		static final Map<String, File> files = new HashMap<String, File>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] { "_data" });
			String kind = uri.getPath().endsWith("/media") ? uri.getPathSegments().get(1) : "";
			File file = files.get(kind);
			if (file != null) {
				Object[] values = new Object[cursor.getColumnCount()];
				for (int i = 0; i < values.length; i++) {
					switch (cursor.getColumnName(i)) {
					case "_id": values[i] = 7L; break;
					case "title": values[i] = file.getName(); break;
					case "_data": values[i] = file.getPath(); break;
					case "mime_type": values[i] = kind.equals("images") ? "image/png" : kind.equals("audio") ? "audio/mpeg" : "video/mp4"; break;
					case "_size": values[i] = file.length(); break;
					case "_display_name": values[i] = file.getName(); break;
					default: values[i] = null;
					}
				}
				cursor.addRow(values);
			}
			return cursor;
		}
	}

	private static File phoneFile(String folder, String name) throws Exception {
		File dir = new File(Files.createTempDirectory("sdcard").toFile(), folder);
		dir.mkdirs();
		File file = new File(dir, name);
		Files.write(file.toPath(), (name + " ").repeat(2000).getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	@Config(application = TestObvivexTVApp.class)
	public void eachBrowsedItemIsFetchedFromThePhone() throws Exception {
		MediaStoreProvider.files.put("video", phoneFile("Camera", "holiday clip.mp4"));
		MediaStoreProvider.files.put("audio", phoneFile("Music", "稻香.mp3"));
		MediaStoreProvider.files.put("images", phoneFile("Camera", "beach.png"));
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		service = HomePathDlna.start();
		tv = new NetworkTv("Hall TV");
		BrowseController browser = new BrowseController(mediaServer(tv), tv.node.getControlPoint());
		browser.startBrowse();
		assertTrue(NetworkTv.await(() -> browser.videoList.size() == 1 && browser.musicList.size() == 1
				&& browser.picGroups.containsKey("Camera")));

		// the video and the picture by their file paths, the song by its media store key
		assertArrayEquals(Files.readAllBytes(MediaStoreProvider.files.get("video").toPath()),
				NetworkTv.fetch(browser.videoList.get(0).getFilePath()));
		assertTrue(browser.musicList.get(0).getFilePath().endsWith("/external/audio/media/7.mp3"));
		assertArrayEquals(Files.readAllBytes(MediaStoreProvider.files.get("audio").toPath()),
				NetworkTv.fetch(browser.musicList.get(0).getFilePath()));
		assertArrayEquals(Files.readAllBytes(MediaStoreProvider.files.get("images").toPath()),
				NetworkTv.fetch(browser.picGroups.get("Camera").get(0)));
	}
}
