package com.obvivex.video.feiping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.dongle.DongleServer;

import com.obvivex.video.R;
import com.obvivex.video.ReadOnlyMediaStore;
import com.obvivex.video.activity.LocalActivity;
import com.obvivex.video.util.lib.LocalMediaLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Wi-Fi dongle screen as the "My" tab's menu opens it: the phone's scan fills the lists, a
 * network picked in the remote list is sent to the dongle stand-in (name hex-encoded), and the
 * screen then shows the network the dongle reports.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityJobTest {
	private final DongleServer dongle = new DongleServer();

	@Before
	public void startDongle() throws Exception {
		dongle.start();
		System.setProperty("obvivex.dongle", dongle.address());
	}

	@After
	public void stopDongle() {
		System.clearProperty("obvivex.dongle");
		dongle.stop();
	}

	private static ScanResult network(String ssid) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.capabilities = "[WPA2-PSK-CCMP]";
		return result;
	}

	private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void scanListsNetworksAndDongleJoinsThePickedOne() throws Exception {
		Intent intent = new Intent().putExtra("flagWhere", "more");
		final WifiListActivity activity = Robolectric.buildActivity(WifiListActivity.class, intent).setup().get();
		WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifiManager).setScanResults(Arrays.asList(network("HomeNet"), network("Vcast-42")));

		activity.findViewById(R.id.startWith).performClick();
		activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, activity.localList.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.centerLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.remoteListContainer.getVisibility());

		activity.remoteList.performItemClick(null, 0, 0);
		View row = activity.remoteAdapter.getView(0, null, activity.remoteList);
		((EditText) row.findViewById(R.id.edt_password)).setText("secret1");
		row.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> "HomeNet".equals(dongle.ssid()));
		assertEquals("HomeNet", dongle.ssid());
		assertEquals("secret1", dongle.key());
		assertEquals("secret1", WifiPrefs.getPassword(activity, "HomeNet"));

		activity.remoteRefreshButton.performClick();
		waitFor(() -> "HomeNet".equals(activity.remoteAdapter.currentSSID));
		View joined = activity.remoteAdapter.getView(0, null, activity.remoteList);
		assertEquals("已连接", ((TextView) joined.findViewById(R.id.connect_state)).getText().toString());
	}

	/** The phone's media store, holding one picture in a Camera folder; it answers once the test lets it. */
	public static class SlowMediaStore extends ReadOnlyMediaStore {
		static final CountDownLatch answer = new CountDownLatch(1);

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			try {
				answer.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] { "_data" });
			if (uri.getPath().contains("/images/")) {
				cursor.addRow(new Object[] { "/sdcard/DCIM/Camera/a.png" });
			}
			return cursor;
		}
	}

	/** The screen's local button opens the album while the phone is still being scanned; the folders show once the scan ends. */
	@Test
	public void localButtonOpensTheAlbumThatFillsWhenTheScanEnds() throws Exception {
		Robolectric.setupContentProvider(SlowMediaStore.class, MediaStore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent intent = new Intent().putExtra("flagWhere", "more");
		WifiListActivity activity = Robolectric.buildActivity(WifiListActivity.class, intent).setup().get();
		// the "My" tab, shown on the way to this screen, has started the phone's scan
		LocalMediaLoader.getInstance(0).setContext(activity);
		activity.findViewById(R.id.experienceBtn1).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LocalActivity.class.getName(), next.getComponent().getClassName());
		LocalActivity local = Robolectric.buildActivity(LocalActivity.class, next).setup().get();
		GridView folders = local.findViewById(R.id.localImgGv);
		SlowMediaStore.answer.countDown();
		waitFor(() -> folders.getAdapter() != null);
		assertEquals(1, folders.getAdapter().getCount());
	}
}
