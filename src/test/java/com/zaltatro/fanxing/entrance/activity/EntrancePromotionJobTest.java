package com.zaltatro.fanxing.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.information.activity.FollowedPage;
import com.zaltatro.fanxing.core.information.activity.InformationTaInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import backend.live.LiveServer;

/**
 * The live module's promotion: from the live tile, a followed star's page opens the entrance screen, which shows its picture
 * from the stand-in and downloads the module's app from it; when the download ends the receiver
 * opens the installer, or the browser when the archive is no signed package.
 */
public class EntrancePromotionJobTest extends FromLiveTileJob {

	/** From the live tile, my info -> my follows -> a star's page, whose button opens the entrance screen. */
	private static FXEntranceActivity entrance(LiveServer server) throws Exception {
		FanxingActivity module = LiveTile.openModule();
		// the data file's user tester (90001) follows 小雨 (50001)
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, "90001");
		InformationTaInfoActivity page = FollowedPage.open(module, "50001");
		page.findViewById(R.id.btn_open_fanxing).performClick();
		return Screens.start(FXEntranceActivity.class, Screens.started(page, FXEntranceActivity.class));
	}

	/** Taps download and plays the device's download service: fetches the request into its destination. */
	private static File download(FXEntranceActivity entrance, LiveServer server) throws Exception {
		entrance.findViewById(R.id.down_tx).performClick();
		DownloadManager dm = (DownloadManager) entrance.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor all = dm.query(new DownloadManager.Query());
		all.moveToFirst();
		long id = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
		all.close();
		ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(dm).getRequest(id));
		assertEquals("http://" + server.hostPort() + "/download/app_android", request.getUri().toString());
		File file = new File(request.getDestination().getPath());
		file.getParentFile().mkdirs();
		try (InputStream in = new URL(request.getUri().toString()).openStream()) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		return file;
	}

	private static void downloadEnds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aStarsPageOpensTheEntranceWhoseDownloadOpensTheInstaller() throws Exception {
		LiveServer server = LiveBackend.start();
		Application app = RuntimeEnvironment.getApplication();
		final FXEntranceActivity entrance = entrance(server);
		LiveBackend.await(() -> entrance.progressBar.getVisibility() == View.GONE);
		assertNotNull(entrance.findViewById(R.id.imageview).getBackground());

		File apk = download(entrance, server);
		PackageInfo signed = new PackageInfo();
		signed.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3 }) };
		shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), signed);
		downloadEnds();
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void anUnsignedArchiveIsRemovedAndOfferedInTheBrowser() throws Exception {
		LiveServer server = LiveBackend.start();
		Application app = RuntimeEnvironment.getApplication();
		FXEntranceActivity entrance = entrance(server);
		download(entrance, server);
		downloadEnds();
		assertEquals("乐享直播更新安装包下载失败,请重新下载!", ShadowToast.getTextOfLatestToast());
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(0, shadowOf(dm).getRequestCount());
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://" + server.hostPort() + "/download/app_android", browser.getDataString());
	}
}
