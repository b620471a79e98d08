/*
 * Downloads one APK to a local file: it probes the server for the file length, creates a file of
 * that size, records the byte ranges in ThreadInfoDao and starts one DownloadThread per range.
 * initAPK must run before download, because download walks fileInfos and initAPK is the only
 * method that fills it, either with fresh ranges or with the ranges saved earlier. The state field
 * is shared with the running threads, which stop reading once pause sets PAUSE. completeSize,
 * bytesSinceLastSpeed, lastTimeMillis and speedUpdating are plain fields written by DownloadThread
 * and SpeedUpdater.
 */
package com.torvalia.service;

import android.content.Context;

import com.torvalia.apkstore.ApkBroadcastHelper;
import com.torvalia.apkstore.ApkDao;
import com.torvalia.apkstore.ThreadInfoDao;
import com.download.kanke.bean.DownloadResult;
import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.common.download.util.DownloadProgressListener;
import com.torvalia.download.dao.ApkInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.StorageUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载器
 * 
 */
public class ApkDownloader {
	private ApkInfo downloadInfo;

	/**
	 * With a value of 1, initAPK builds a single range that covers the whole file.
	 */
	private int threadCount = 1;// 线程数量
	/**
	 * Set to DOWNLOADING by download and to PAUSE or INIT by the public setters; DownloadThread
	 * checks for PAUSE after every read.
	 */
	int state = INIT;
	public static final int INIT = 1;
	public static final int DOWNLOADING = 2;
	public static final int PAUSE = 3;
	public static final int NODOWN=4;
	public static final int FILENOTFIND = 5;
	Context context;

	String url;
	String apkId;
	/**
	 * Becomes -1 if prepareFile throws, and is also -1 when the server sends no Content-Length.
	 */
	private int fileLength;// 下载的文件长度
	private List<ThreadInfo> fileInfos;
	DownloadProgressListener progressListener;

	boolean speedUpdating = false;

	/**
	 * Bytes read since SpeedUpdater last reported; each DownloadThread clears it when it starts,
	 * and SpeedUpdater clears it after each report.
	 */
	int bytesSinceLastSpeed = 0;
	long lastTimeMillis;
	int completeSize = 0;
	int lastReadCount = -1;

	/**
	 * The url parameter is overwritten by info.urldown, so the download address always comes from
	 * the ApkInfo.
	 */
	public ApkDownloader(Context context, String url, ApkInfo info) {
		this.context = context;
		this.url = url;
		this.downloadInfo = info;
		this.apkId = info.id;
		this.url = info.urldown;
	}

	/**
	 * initAPK uses this result to pick its branch: true probes the server and builds new ranges,
	 * false reloads the saved ranges for apkId.
	 */
	private boolean hasDownloadInfo() {
		ThreadInfoDao dao = ThreadInfoDao.getIntance(context);
		return dao.isHasInfors(apkId);
	}

	private void prepareFile() {
		// 获取文件长度, 并在本地创建同样大小的文件
		try {
			URL url = new URL(this.url);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setConnectTimeout(5 * 1000);
			connection.setRequestMethod("GET");
			// Returns -1 when the length is unknown, and initAPK then returns early with no
			// ranges.
			fileLength = connection.getContentLength();
			String movie_path_flag = com.obvivex.video.util.lib.AppPreferences
					.getSharedPreferences(context, "movie_path_flag");
			// A flag of "1" checks internal free space and "0" checks external free space; any
			// other value skips the space check.
			if (movie_path_flag.equals("1")) {
				if (fileLength > StorageUtils.getAvailableInternalMemorySize1()) {
					if (progressListener != null)
						progressListener.downSdcardLow();
					// Returns before the file is created, but fileLength keeps its probed value,
					// so initAPK still builds ranges.
					return;
				}
			} else if (movie_path_flag.equals("0")) {
				if (fileLength > StorageUtils.getAExternalMemorySize(context)) {
					if (progressListener != null)
						progressListener.downSdcardLow();
					return;
				}
			}

			// 设置文件夹
			File dir = new File(AppPreferences.path + apkId);
			if (!dir.exists())
				dir.mkdirs();

			//保存文件总大小
			ApkDao dao = ApkDao.getIntance(context);
			dao.setUpdateAPKFilesize(apkId, fileLength+"");
							
			File apkFile = new File(AppPreferences.path + apkId, apkId + ".apk");
			if (!apkFile.exists())
				apkFile.createNewFile();

			// 在本地创建文件
			RandomAccessFile accessFile = new RandomAccessFile(apkFile, "rwd");
			// Preallocating the full length lets each thread seek straight to its own start
			// offset.
			accessFile.setLength(fileLength);
			accessFile.close();
			connection.disconnect();

		} catch (Exception e) {
			e.printStackTrace();
			// Signals initAPK to return early with an empty range list.
			fileLength = -1;
		}
	}

	/**
	 * clearAllAPKData removes thread records for every APK, not only this one; when isDown is
	 * true, this id is marked as downloaded and its row is then deleted.
	 */
	public void delete(boolean isDown) {
		ThreadInfoDao dao = ThreadInfoDao.getIntance(context);
		dao.clearAllAPKData();
		if (isDown) {
			ApkDao apkDao = ApkDao.getIntance(context);
			apkDao.setUpdateAPKIsDown(apkId, "true");
			apkDao.delectByAPKId(apkId);
		}
	}

	public void pause() {
		this.state = PAUSE;
	}

	public void reset() {
		this.state = INIT;
	}
	/**
	 * 设置下载状态为初始状态；
	 */
	public void resetStata(){
		this.state=INIT;
	}
	public void setUpdateProgress(DownloadProgressListener listener) {
		this.progressListener = listener;
	}

	/**
	 * 初始化下载
	 */
	public DownloadResult initAPK() {
		boolean check = hasDownloadInfo();
		int fileSize = 0;
		int complete = 0;
		if (check) {
			prepareFile();
			if (fileLength <= 0) {
				fileInfos = new ArrayList<ThreadInfo>();
				// fileLength is 0 or -1 here, and the empty list means download starts no threads.
				return new DownloadResult(fileLength, complete, url);
			}
			// Ranges are inclusive, and the last range takes the remainder. Example: a length of
			// 10 with 3 threads gives a range of 3, producing 0-2, 3-5 and 6-9; with threadCount 1
			// the loop is skipped and one range 0 to fileLength-1 is made.
			int range = fileLength / threadCount;

			fileInfos = new ArrayList<ThreadInfo>();
			// 初始化线程信息对象
			for (int i = 0; i < threadCount - 1; i++) {
				ThreadInfo threadInfo = new ThreadInfo(i, i * range,
						(i + 1) * range - 1, 0, apkId);
				fileInfos.add(threadInfo);
			}
			ThreadInfo threadInfo = new ThreadInfo(threadCount - 1,
					(threadCount - 1) * range, fileLength - 1, 0, apkId);// 最后一个
			fileInfos.add(threadInfo);
			ThreadInfoDao dao = ThreadInfoDao.getIntance(context);
			dao.saveInfos(fileInfos);

			return new DownloadResult(fileLength, complete, url);

		} else {
			fileInfos  = ThreadInfoDao.getIntance(context).getInfos(apkId);
			for (ThreadInfo info : fileInfos) {
				complete += info.getCompeleteSize();
				// The +1 is needed because ranges are inclusive, so 0 to 9999 counts as 10000
				// bytes.
				int pos = info.getEndPos() - info.getStartPos() + 1;
				fileSize += pos;
			}
			LogUtil.out("APK=" + complete + "  size=" + fileSize);
			return new DownloadResult(fileSize, complete, url);
		}
	}

	// 返回是否正在下载
	public boolean isDownLoading() {
		return state == DOWNLOADING;
	}

	public boolean isPauseing() {
		return state == PAUSE;
	}

	public void download() {
		// A second call while running would start duplicate threads writing to the same offsets.
		if (state == DOWNLOADING) {
			return;
		}
		state = DOWNLOADING;
		// Tells listeners to redraw the list now that this item is running.
		ApkBroadcastHelper.sendBroadApkCast(context, "refrash", "refrash");
		for (ThreadInfo info : fileInfos) {
			// A flag other than "1" or "0" starts no thread for the range, yet state stays
			// DOWNLOADING.
			String sdFlag = com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(context, "movie_path_flag");
			if (sdFlag.equals("1")) {// 内存
				// Compares the range's end offset, not the bytes still to fetch, against free
				// space; when space is short, that range is skipped.
				if (info.getEndPos() > StorageUtils.getAvailableInternalMemorySize1()) {
					if (progressListener != null)
						progressListener.downSdcardLow();
				}else{
					new DownloadThread(this, info.getThreadId(),
							info.getStartPos(), info.getEndPos(),
							info.getCompeleteSize()).start();
				}
			} else if (sdFlag.equals("0")) {// SD 卡
				if (info.getEndPos() > StorageUtils
						.getAExternalMemorySize(context)) {
					if (progressListener != null)
						progressListener.downSdcardLow();
				}else{
					new DownloadThread(this, info.getThreadId(),
							info.getStartPos(), info.getEndPos(),
							info.getCompeleteSize()).start();
				}
			}
		}
	}

}
