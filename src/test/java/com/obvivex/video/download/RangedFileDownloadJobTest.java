package com.obvivex.video.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.files.FileServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The resumable file download the player plugin and library files go through: five ranges fetched
 * in parallel from the file server stand-in end as one file equal to the source, and the progress
 * record is removed; a missing address fails.
 */
public class RangedFileDownloadJobTest {

	private FileServer server;
	private String base;
	private File dir;

	@Before
	public void setUp() throws Exception {
		server = new FileServer();
		base = server.start();
		dir = Files.createTempDirectory("ranged").toFile();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void fiveRangesEndAsTheWholeFile() throws Exception {
		byte[] lib = new byte[123457];
		new Random(11).nextBytes(lib);
		server.put("/lib/libplayer.so", lib, "application/octet-stream");
		File target = new File(dir, "libplayer.so");
		File record = new File(dir, "_temp");

		DownloadTask task = new DownloadTask(target, record, base + "/lib/libplayer.so");
		task.setSleepSeconds(0);
		assertTrue(task.download());
		assertArrayEquals(lib, Files.readAllBytes(target.toPath()));
		assertFalse(record.exists());
		assertFalse(task.getStatusError());
	}

	@Test
	public void aMissingAddressFails() throws Exception {
		DownloadTask task = new DownloadTask(new File(dir, "x.apk"), new File(dir, "_temp"), base + "/none.apk", 0L);
		task.setSleepSeconds(0);
		assertFalse(task.download());
	}
}
