package com.obvivex.video.dlna.dms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.ReadOnlyMediaStore;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVClientActivity;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.kids.KidsActivity;
import com.obvivex.video.menu.MenuActivity;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.DlnaManager;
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
import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.TransportState;

import java.io.File;
import java.nio.file.Files;

/**
 * The TV-box's media tab: the title bar opens the media categories, videos lists the phone's media
 * server's video folder and its file, and a picked file plays on the ticked TV.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTabJobTest {

	/** The phone's media store: one video in a Camera folder; no pictures, music or thumbnails. */
	public static class MediaStoreProvider extends ReadOnlyMediaStore {
		static File video;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] { "_data" });
			if (uri.getPath().endsWith("/video/media")) {
				Object[] values = new Object[cursor.getColumnCount()];
				for (int i = 0; i < values.length; i++) {
					switch (cursor.getColumnName(i)) {
					case "_id": values[i] = 7L; break;
					case "title": values[i] = "holiday"; break;
					case "_data": values[i] = video.getPath(); break;
					case "mime_type": values[i] = "video/mp4"; break;
					case "_size": values[i] = video.length(); break;
					case "duration": values[i] = 60000L; break;
					case "_display_name": values[i] = video.getName(); break;
					default: values[i] = null;
					}
				}
				cursor.addRow(values);
			}
			return cursor;
		}
	}

	private ServiceController<DlnaUpnpService> dlna;
	private ServiceController<ObviVexTVUpnpService> older;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (older != null) older.destroy();
		if (dlna != null) dlna.destroy();
		if (tv != null) tv.node.shutdown();
	}

	@Test
	public void theMediaTabListsThePhonesVideosAndAPickPlaysOnTheTickedTv() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File camera = new File(Files.createTempDirectory("DCIM").toFile(), "Camera");
		camera.mkdirs();
		MediaStoreProvider.video = new File(camera, "holiday.mp4");
		Files.write(MediaStoreProvider.video.toPath(), new byte[64]);
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		CoreBackend.start();
		// the phone's media server, published by the home path's DLNA service
		dlna = HomePathDlna.start();
		Screens.until(() -> ObviVexTVUpnpService.getLocalService() != null);

		// the older UPnP service; the TV is ticked in its device list
		tv = new NetworkTv("Study TV");
		older = Robolectric.buildService(ObviVexTVUpnpService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ObviVexTVUpnpService.class),
				older.get().onBind(null));
		ObviVexTVClientActivity renderers = Screens.start(ObviVexTVClientActivity.class, new Intent());
		ListView rows = (ListView) renderers.findViewById(R.id.dialog_list);
		DeviceAdapter found = (DeviceAdapter) rows.getAdapter();
		int[] row = { -1 };
		Screens.until(() -> {
			for (int i = 0; i < found.getCount(); i++) {
				if ("Study TV".equals(found.getItem(i).getmDeviceName())) row[0] = i;
			}
			return row[0] >= 0;
		});
		found.getView(row[0], null, rows).findViewById(R.id.adapter_item).performClick();
		Screens.until(() -> DlnaManager.getDlnaDevices2Set().contains(tv.device));

		// the TV-box: a channel screen's title bar opens the media tab
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		((AdapterView<?>) menu.findViewById(R.id.mainMenuGallery)).performItemClick(null, 8, 8);
		KidsActivity kids = Screens.start(KidsActivity.class, Screens.started(menu, KidsActivity.class));
		kids.findViewById(R.id.media_tab_button).performClick();
		Intent toMedia = shadowOf(kids).getNextStartedActivity();
		assertEquals(MainMediaActivity.class.getName(),
				app.getPackageManager().resolveActivity(toMedia, 0).activityInfo.name);
		MainMediaActivity media = Screens.start(MainMediaActivity.class, toMedia);

		media.findViewById(R.id.popShowVideoLayout).performClick();
		MyContentsActivity contents = Screens.start(MyContentsActivity.class,
				Screens.started(media, MyContentsActivity.class));
		GridView grid = (GridView) contents.findViewById(R.id.list);
		Screens.until(() -> grid.getAdapter().getCount() == 1);
		ContentItem folder = (ContentItem) grid.getAdapter().getItem(0);
		assertEquals("Camera", folder.getContainer().getTitle());
		grid.performItemClick(null, 0, 0);
		Screens.until(() -> grid.getAdapter().getCount() == 1 && !((ContentItem) grid.getAdapter().getItem(0)).isContainer());
		ContentItem file = (ContentItem) grid.getAdapter().getItem(0);
		assertEquals("holiday", file.getItem().getTitle());

		grid.performItemClick(null, 0, 0);
		Screens.until(() -> tv.state == TransportState.PLAYING);
		assertEquals(file.getItem().getFirstResource().getValue(), tv.uri);
	}
}
