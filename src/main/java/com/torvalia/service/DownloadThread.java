/*
 * Fetches one byte range of the APK with an HTTP Range request and writes it into the preallocated
 * file at the matching offset, resuming after the completeSize bytes already saved. Reads are
 * gathered in a memory buffer and written out once it reaches 4096 bytes. After each read it
 * updates the owner's counters, starts a SpeedUpdater and stores progress in ThreadInfoDao. It
 * stops at end of stream, or once the owner's state becomes PAUSE, and then writes out whatever is
 * still buffered.
 */
package com.torvalia.service;

import com.torvalia.apkstore.ThreadInfoDao;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {

	final ApkDownloader owner;

	private int threadId;// 线程id
	private int startPos;// 开始位置
	private int endPos;// 结束位置
	/**
	 * Bytes of this range already on disk; the request and the seek both start after them.
	 */
	int completeSize;// 完成度

	public DownloadThread(ApkDownloader owner, int threadId, int startPos,
			int endPos, int completeSize) {
		super();
		this.owner = owner;
		this.threadId = threadId;
		this.startPos = startPos;
		this.endPos = endPos;
		this.completeSize = completeSize;
	}

	@Override
	public void run() {

		try {
			URL url = new URL(owner.url);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setConnectTimeout(5 * 1000);
			connection.setRequestMethod("GET");
			// 断点续传
			connection.setRequestProperty("RANGE", "bytes="
					+ (startPos + completeSize) + "-" + endPos);
			connection.setRequestProperty("Accept-Encoding", "identity");
			connection.setRequestProperty("Connection", "Keep-Alive");

			File apkFile = new File(AppPreferences.path + owner.apkId, owner.apkId
					+ ".apk");

			RandomAccessFile accessFile = new RandomAccessFile(apkFile, "rwd");
			// Must match the request's start offset so incoming bytes land where they belong in
			// the file.
			accessFile.seek(startPos + completeSize);

			InputStream inputStream = connection.getInputStream();

			int bufSize = 1024 * 4;
			byte buf[] = new byte[bufSize];

			owner.bytesSinceLastSpeed = 0;
			owner.lastTimeMillis = System.currentTimeMillis();

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			int len;
			while ((len = inputStream.read(buf)) != -1) {
				owner.lastReadCount = len;
				os.write(buf, 0, len);
				// Each read adds at most 4096 bytes, so the buffer holds under 8192 bytes when it
				// is flushed.
				if (os.size() >= bufSize) {
					accessFile.write(os.toByteArray());
					os.reset();
				}

				completeSize += len;
				owner.completeSize += len;
				owner.bytesSinceLastSpeed += len;
				// A thread is started for every read; SpeedUpdater returns at once while another
				// run is still sleeping.
				new Thread(new SpeedUpdater(this)).start();

				//更新数据库中已经完成的文件的大小
				ThreadInfoDao dao = ThreadInfoDao
						.getIntance(owner.context);
				// The written size is stored after every read, so a resume starts from the last
				// stored count.
				dao.updateComplete(threadId, completeSize - os.size(), owner.apkId);

				// Checked only after a read returns, so a pause takes effect once the current read
				// completes.
				if (owner.state == ApkDownloader.PAUSE) {
					break;
				}
			}
			// Writes the unflushed tail and stores the full count, since those bytes are now on
			// disk.
			if (os.size() > 0) {
				accessFile.write(os.toByteArray());
				os.reset();
				ThreadInfoDao.getIntance(owner.context).updateComplete(
						threadId, completeSize, owner.apkId);
			}
			accessFile.close();
			inputStream.close();
			os.close();
			connection.disconnect();
		} catch (FileNotFoundException e) {
			LogUtil.out("源失效！！");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
