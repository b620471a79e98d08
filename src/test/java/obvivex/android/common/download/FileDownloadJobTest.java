package obvivex.android.common.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.files.FileServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The generic file download (splash background, player libraries): a file fetched from the file
 * server stand-in lands under its name with progress up to 100; an address that is missing leaves
 * nothing behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloadJobTest {

	private FileServer server;
	private String base;
	private File dir;

	@Before
	public void setUp() throws Exception {
		server = new FileServer();
		base = server.start();
		dir = Files.createTempDirectory("files").toFile();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void aFileIsSavedUnderItsNameWithProgressToTheEnd() throws Exception {
		byte[] image = new byte[20000];
		new Random(5).nextBytes(image);
		server.put("/bg/welcome.jpg", image, "image/jpeg");
		final List<Integer> progress = new CopyOnWriteArrayList<Integer>();
		final CountDownLatch finished = new CountDownLatch(1);

		DownloadManager2.getInstance().download(base + "/bg/welcome.jpg", dir.getPath(), "backgroundbg.jpg",
				new DownloadListener() {
					@Override
					public void onProgress(int p) {
						progress.add(p);
					}

					@Override
					public void onFinish() {
						finished.countDown();
					}
				});

		assertTrue(finished.await(10, TimeUnit.SECONDS));
		assertArrayEquals(image, Files.readAllBytes(new File(dir, "backgroundbg.jpg").toPath()));
		assertEquals(100, (int) progress.get(progress.size() - 1));
		assertFalse(new File(dir, "backgroundbg.jpg_dw").exists());
	}

	@Test
	public void aMissingAddressLeavesNoFile() throws Exception {
		final CountDownLatch finished = new CountDownLatch(1);
		DownloadManager2 manager = new DownloadManager2();
		manager.download(base + "/bg/missing.jpg", dir.getPath(), "backgroundbg.jpg", new DownloadListener() {
			@Override
			public void onProgress(int p) {
			}

			@Override
			public void onFinish() {
				finished.countDown();
			}
		});
		assertFalse(finished.await(2, TimeUnit.SECONDS));
		assertFalse(new File(dir, "backgroundbg.jpg").exists());
	}
}
