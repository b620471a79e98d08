/*
 * Downloads one byte range of the manager's URL into the task's file with an HTTP Range request,
 * resuming after the bytes this part has already fetched. Each read updates the manager's shared
 * counters, starts a ProgressUpdateRunnable, and records this part's progress through
 * Mp4DownloadDao. The loop also ends when the stream is exhausted.
 */
package com.download.kanke.download.service;

import com.download.kanke.database.Mp4DownloadDao;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class RangeDownloadThread extends Thread {
	private int position;// 当前线程编号
	private int startOffset = 0;// 当前线程初始点
	private int endOffset = 0;// 当前线程结束点
	int downloaded = 0;// 已经下载的文件
	final ObvivexDownLoadManager manager;

	/**
	 * 构造函数 通过构造函数指定初始值
	 * 
	 */
	public RangeDownloadThread(ObvivexDownLoadManager obvivexDownLoadManager,
			int position, int startsize, int endsize, int completeSize) {
		manager = obvivexDownLoadManager;
		this.position = position;
		this.startOffset = startsize;
		this.endOffset = endsize;
		this.downloaded = completeSize;
	}

	@Override
	public void run() {
		manager.timerstart();
		try {
			URL downUrl = new URL(manager.urlstr);
			HttpURLConnection conn = (HttpURLConnection) downUrl
					.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			// 设置下载位置
			conn.setRequestProperty("RANGE", "bytes=" + (startOffset + downloaded) + "-"
					+ endOffset);
			conn.setRequestProperty("Accept-Encoding", "identity");
			// 替换keep-alive属性
			conn.setRequestProperty("Connection", "Keep-Alive");
			File f = new File(AppPreferences.path
					+ manager.videoid_classid_subTitleid, manager.fileName); // 文件保存位置
			// rwd mode writes file content to storage synchronously. This thread writes only from
			// its own offset onward.
			RandomAccessFile downloadFile = new RandomAccessFile(f, "rwd");
			// Seeks to the same offset the Range header requests, startOffset + downloaded. For
			// example, 1000 and 200 request bytes=1200-endOffset and seek to 1200.
			downloadFile.seek(startOffset + downloaded);
			InputStream is = conn.getInputStream();
			byte[] buffer = new byte[4096];
			manager.compeletesize = 0;
			manager.lastUpdateTime = System.currentTimeMillis();
			// Reads collect here and are written once 4096 or more bytes have built up. The
			// remainder is written after the loop, so bytes read before a break are still saved.
			ByteArrayOutputStream inOut = new ByteArrayOutputStream();
			int length;
			while ((length = is.read(buffer)) != -1) {
				manager.length = length;
				inOut.write(buffer, 0, length);
				if (inOut.size() >= 4096) {
					downloadFile.write(inOut.toByteArray());
					inOut.reset();
				}
				downloaded += length;
				manager.timerLength += length;
				// 刷新进度和时间
				manager.compeletesize += length;
				// Stops on mobile data when mobile_data is "0", and stops when state becomes PAUSE.
				if (UiUtils.isMobileNetworkAvailable(manager.context)){
					String netSet = AppPreferences.getSharedPreferences(manager.context, "mobile_data");
					if(netSet.equals("0")){
						break;
					}
				}
				// Starts a new thread for every read. Runnables that start while another is
				// measuring return immediately.
				new Thread(new ProgressUpdateRunnable(RangeDownloadThread.this))
						.start();

				// Stores this part's downloaded count, keyed by position and the task key, after
				// every read.
				Mp4DownloadDao.getIntance(manager.context).updateComplete(
						position, downloaded, manager.videoid_classid_subTitleid);
				if (manager.state == ObvivexDownLoadManager.PAUSE) {
					break;
				}
			}
			if (inOut.size() > 0) {
				downloadFile.write(inOut.toByteArray());
			}
			downloadFile.close();
			is.close();
			inOut.close();
			conn.disconnect();
		} catch (FileNotFoundException e) {
			LogUtil.out("源失效！！");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
