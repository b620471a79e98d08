package com.obvivex.video.download;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;

/**
 * Downloads one byte range of a DownloadTask into the shared target file and keeps the range's
 * current position in the record file (slot 4 + 24 * id + 16), so an interrupted download resumes
 * from there. A failed attempt is retried after the task's sleepSeconds; after the last one the
 * task's error status is set. Counts the latch down when done.
 */
class ChildTask implements Runnable {
	private static final int ATTEMPTS = 3;

	private final DownloadTask task;
	private final RandomAccessFile targetAccess;
	private final RandomAccessFile recordAccess;
	private final CountDownLatch latch;
	private final int id;
	private long position;
	private final long endPos;

	ChildTask(DownloadTask task, RandomAccessFile targetAccess, RandomAccessFile recordAccess,
			CountDownLatch latch, int id, long startPos, long endPos) {
		this.task = task;
		this.targetAccess = targetAccess;
		this.recordAccess = recordAccess;
		this.latch = latch;
		this.id = id;
		this.position = startPos;
		this.endPos = endPos;
	}

	@Override
	public void run() {
		try {
			// The last range ends at the file size, one past the last byte, so a range is done
			// when its answer ends, not only when position passes endPos.
			boolean done = position > endPos;
			for (int attempt = 0; attempt < ATTEMPTS && !done; attempt++) {
				if (attempt > 0) {
					try {
						Thread.sleep(task.getSleepSeconds() * 1000);
					} catch (InterruptedException e) {
						break;
					}
				}
				try {
					downloadRange();
					done = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (!done) {
				task.setStatusError(true);
			}
		} finally {
			latch.countDown();
		}
	}

	private void downloadRange() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) task.getURL().openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		conn.setRequestProperty("Range", "bytes=" + position + "-" + endPos);
		if (conn.getResponseCode() == 416) {
			// nothing of this range is left on the server's side (a finished last range)
			conn.disconnect();
			return;
		}
		InputStream in = conn.getInputStream();
		try {
			byte[] buffer = new byte[8192];
			int n;
			while (position <= endPos && (n = in.read(buffer)) != -1) {
				synchronized (targetAccess) {
					targetAccess.seek(position);
					targetAccess.write(buffer, 0, n);
				}
				position += n;
				synchronized (recordAccess) {
					recordAccess.seek(4 + 24 * id + 16);
					recordAccess.writeLong(position);
				}
				task.updateProgressBar();
			}
		} finally {
			in.close();
			conn.disconnect();
		}
	}
}
