/*
 * Downloads one video to local storage, either as an HLS playlist fetched segment by segment or as
 * a single file split into byte ranges, and reports progress to a DownloadProgressListener while
 * saving it through the DAO singletons. A caller runs initM3u8 or initMp4 first. These pick
 * fileName, create the per-video folder under AppPreferences.path and fill segments or infos.
 * download() then hands this object to M3u8DownloadThread or RangeDownloadThread workers, which
 * share its fields. pause, reset and resetStata change state, which the segment loop polls after
 * every chunk, and stop the one-second progress timer. Free space is checked against internal or
 * external storage, chosen by the movie_path_flag preference ("1" or "0").
 */
package com.download.kanke.download.service;

import android.content.Context;
import android.text.TextUtils;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.bean.DownloadResult;
import com.download.kanke.bean.M3u8Segment;
import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.DownloadProgressListener;
import com.download.kanke.common.download.util.FileUtils;
import com.download.kanke.common.download.util.HttpConnector;
import com.download.kanke.common.download.util.VideoType;
import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.database.M3u8DownloadDao;
import com.download.kanke.database.Mp4DownloadDao;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.StorageUtils;
import com.obvivex.video.util.lib.UiUtils;
import obvivex.android.common.download.DownloadManager2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ObvivexDownLoadManager {
	// 下载的状态
	public static final int INIT = 1;
	public static final int DOWNLOADING = 2;
	public static final int PAUSE = 3;
	public static final int NODOWN = 4;
	public static final int FILENOTFIND = 5;

	/**
	 * Content length read by init(); an int, so it becomes the preallocated file length and the
	 * total that initMp4 splits into ranges.
	 */
	private int fileSize;// 所要下载的文件的大小
	private List<ThreadInfo> infos;// 保存下载信息的类。
	private String html = null;
	private List<M3u8Segment> segments = null;// 保存m3u8解析下来的内容列表。
	/**
	 * With the value 1, initMp4 builds a single range covering the whole file.
	 */
	private int threadcount = 1;// 下载的线程个数(mp4)

	/**
	 * Key for every DAO row and the name of the per-video folder: videoId plus classId plus source
	 * when classId is "M", otherwise plus subTitleId.
	 */
	String videoid_classid_subTitleid = "";// id_classid_subTitleid
	int state = INIT;// 下载状态
	/**
	 * Set by init() when it throws; initMp4 clears it before the call and returns null if it is
	 * set afterwards.
	 */
	boolean errorOccurred = false;

	String fileName;// 文件名

	DownloadProgressListener bufferSync;// 进度回调
	/**
	 * In GetDownloadFile this counts bytes read; m3u8DownLoad overwrites it with the index of the
	 * last newly downloaded segment.
	 */
	int compeletesize = 0;// 已完成的下载量
	/**
	 * Index of the segment m3u8DownLoad is working on.
	 */
	int timerLength = 0;
	int length = -1;
	/**
	 * Chooses the HttpURLConnection path in GetDownloadFile; once a response reports no length
	 * (-1) it turns false and later segments go through HttpClient with the given headers.
	 */
	private boolean flag = true;

	private DownloadInfo downLoadVideoInfo;// 下载后保存信息的类
	public Timer timer = null;
	TimerTask task = null;
	Context context;
	String urlstr;

	public ObvivexDownLoadManager(Context context, String urlstr,
			DownloadInfo downLoadVideoInfo) {
		super();
		this.context = context;
		this.urlstr = urlstr;
		this.downLoadVideoInfo = downLoadVideoInfo;
		// Movie entries ("M") are told apart by source and other entries by subTitleId, so two
		// sources of one movie get separate folders and rows.
		if (downLoadVideoInfo.classId.equals("M")) {
			videoid_classid_subTitleid = downLoadVideoInfo.videoId + ""
					+ downLoadVideoInfo.classId + downLoadVideoInfo.source;
		} else {
			videoid_classid_subTitleid = downLoadVideoInfo.videoId + ""
					+ downLoadVideoInfo.classId + downLoadVideoInfo.subTitleId;
		}
	}

	/***
	 * 下载文件，返回文件完全路径
	 * */
	private String GetDownloadFile(String url, String downloadFolderURL,
			Header... header) {
		// Returning null here makes m3u8DownLoad clear okSegment and leave its loop.
		if (state == PAUSE) {// 用户在下载的是停止了线程
			return null;
		}
		// The local name is the md5 of the segment URL, the same name m3u8DownLoad writes into the
		// local playlist, so a rerun finds finished segments.
		String saveFileName = FileUtils.md5(url);
		File saveFile = new File(downloadFolderURL, saveFileName);
		String fullPath = null;
		// A non-empty file counts as finished; the sentinel "yixiazai" tells m3u8DownLoad to skip
		// progress updates for it.
		if (saveFile.exists() && saveFile.length() > 0) {// 已经下载了。
			try {
				fullPath = saveFile.getAbsolutePath();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return "yixiazai";
		} else {// 没有下载。
			HttpClient httpclient = new DefaultHttpClient();
			InputStream input = null;
			OutputStream output = null;
			ByteArrayOutputStream outStream = null;
			try {
				// 下载指定的文件
				HttpGet httpget = null;
				URL url_file = null;
				HttpURLConnection conn = null;
				HttpResponse response = null;
				// Spaces are percent-encoded so new URL and HttpGet accept URLs taken from the
				// playlist.
				url = url.replaceAll(" ", "%20");
				long r = 0;
				if (flag) {
					url_file = new URL(url);
					conn = (HttpURLConnection) url_file.openConnection();
					conn.setConnectTimeout(5000);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Accept-Encoding", "identity");
					conn.setRequestProperty("Connection", "Keep-Alive");
					input = conn.getInputStream();
					output = new FileOutputStream(saveFile);
					fullPath = saveFile.getAbsolutePath();
					// available() is often 0 before data arrives, so the declared content length
					// is the fallback; r stays -1 when the server sends none, and then both
					// storage checks below pass.
					r = input.available();
					if (r == 0)
						r = (long) conn.getContentLength();
					if (r == -1) {
						flag = false;
					}
				} else {
					httpget = new HttpGet(url);
					httpget.setHeaders(header);
					response = httpclient.execute(httpget);
					HttpEntity entity = response.getEntity();
					input = entity.getContent();
					output = new FileOutputStream(saveFile);
					fullPath = saveFile.getAbsolutePath();
					r = input.available();
					if (r == 0)
						r = entity.getContentLength();
				}
				// With a preference other than "1" or "0" no space check happens.
				if (AppPreferences.getSharedPreferences(context,
						"movie_path_flag").equals("1")) {
					if (r > StorageUtils.getAvailableInternalMemorySize1()) {
						bufferSync.downSdcardLow();
						output.flush();
						input.close();
						output.close();
						return "downSdcardLow";
					}
				} else if (AppPreferences.getSharedPreferences(context,
						"movie_path_flag").equals("0")) {
					if (r > StorageUtils.getAExternalMemorySize(context)) {
						bufferSync.downSdcardLow();
						output.flush();
						input.close();
						output.close();
						return "downSdcardLow";
					}
				}
				// 创建本地缓存文件前检测目录是否存在不存在则创建目录和文件。
				File local = new File(downloadFolderURL);
				if (!local.isDirectory()) {
					local.mkdirs();
				}

				byte[] buffer = new byte[1024];
				int offset = 0;
				double compeleteSize = 0;
				double compeleteSizePercent = 0;
				outStream = new ByteArrayOutputStream();
				long start = System.currentTimeMillis();
				lastUpdateTime = start;
				// Each read is staged in outStream and written once it holds 1024 bytes; since the
				// buffer is also 1024 bytes, a full read is written at once and short reads
				// collect until they add up.
				while ((offset = input.read(buffer, 0, buffer.length)) != -1) {
					compeletesize += offset;
					if (r > 0) {
						compeleteSize += buffer.length;
						compeleteSizePercent = (int) (compeleteSize * 100 / r);
					}
					outStream.write(buffer, 0, offset);
					if (outStream.size() >= 1024) {
						output.write(outStream.toByteArray());
						outStream.reset();// 重新置0尺寸
					}
					// One SpeedUpdateRunnable thread is started per chunk read; per the faaa
					// field, overlapping samples are skipped.
					new Thread(new SpeedUpdateRunnable(ObvivexDownLoadManager.this))
							.start();

					// 是否点击了推停？如果点击了则直接退出。
					if (state == PAUSE) {
						outStream.flush();
						output.flush();
						outStream.close();
						input.close();
						output.close();
						saveFile.delete();
						return null;
					}
				}// 内层while1结束，即下载完毕。
				if (outStream.size() > 0) {
					output.write(outStream.toByteArray());
				}
				outStream.flush();
				output.flush();
				outStream.close();
				input.close();
				output.close();
				return fullPath;
			} catch (FileNotFoundException ex) {
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (output != null) {
					try {
						output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return "filenotfind";
			} catch (Exception ex) {
				ex.printStackTrace();
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (output != null) {
					try {
						output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Any other failure reports INIT to the listener and falls through to return null,
				// which m3u8DownLoad treats like a pause.
				bufferSync.error(INIT);
			}
		}
		return null;
	}

	/*
	 * 初始化要下载MP4文件称到手机中
	 */
	private void init() {
		// Probes the full-file URL for its size, checks free space, records fileName for the
		// entry, queues the cover image and preallocates the target file to fileSize bytes with
		// setLength, so range workers can write at any offset.
		try {
			URL url;
			url = new URL(urlstr);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(5 * 1000);
			con.setRequestMethod("GET");
			con.setRequestProperty("Accept-Encoding", "identity");
			con.connect();
			fileSize = con.getContentLength();
			if (AppPreferences.getSharedPreferences(context,
					"movie_path_flag").equals("1")) {
				if (fileSize > StorageUtils.getAvailableInternalMemorySize1()) {
					if (bufferSync != null) {
						bufferSync.downSdcardLow();
					}
					return;
				}
			} else if (AppPreferences.getSharedPreferences(context,
					"movie_path_flag").equals("0")) {
				if (fileSize > StorageUtils.getAExternalMemorySize(context)) {
					if (bufferSync != null) {
						bufferSync.downSdcardLow();
					}
					return;
				}
			}
			// fileName is derived from the URL and the key, so initMp4 can rebuild it on a resumed
			// download without reading the database.
			fileName = FileUtils.md5(urlstr + videoid_classid_subTitleid
					+ "android");
			DownloadVideoDao.getIntance(context).setUpdateFileName(
					downLoadVideoInfo.videoId, downLoadVideoInfo.classId,
					downLoadVideoInfo.subTitleId, downLoadVideoInfo.source,
					fileName);

			File dirs = new File(AppPreferences.path
					+ videoid_classid_subTitleid);
			if (!dirs.exists()) {
				dirs.mkdirs();
			}

			DownloadManager2.getInstance().download(downLoadVideoInfo.imagerUrl,
					AppPreferences.path + videoid_classid_subTitleid,
					fileName + ".png"); // 加载图片

			File saveFile = new File(AppPreferences.path
					+ videoid_classid_subTitleid, fileName);
			if (!saveFile.exists()) {// 如果文件不存在则新建文件。
				// 首次下载
				// 向savefile文件的RandomAccess流中设置好文件的尺寸
				saveFile.createNewFile();
			}

			// 打开磁盘中的文件输出流。
			RandomAccessFile accessFile = new RandomAccessFile(saveFile, "rwd");
			accessFile.setLength(fileSize);
			accessFile.close();
			con.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			errorOccurred = true;
		}
	}

	/***
	 * 判断本地数据库中是否有当前视频数据的记录
	 */
	private boolean isM3u8First() {
		// initM3u8 treats true as the first parse and inserts a new row with progress 0.
		return M3u8DownloadDao.getIntance(context).isHasInfors(
				videoid_classid_subTitleid);
	}

	/***
	 * 判断本地数据库中是否有当前视频数据的记录
	 */
	private boolean isMp4First() {
		// initMp4 treats true as the first download: it probes the size and creates fresh ranges
		// instead of loading saved ones.
		return Mp4DownloadDao.getIntance(context).isHasInfors(
				videoid_classid_subTitleid);
	}

	/**
	 * Requires segments and fileName from initM3u8. Writes a fresh local playlist, truncating any
	 * old one, that names each segment by the md5 of its URL, then downloads the segments in
	 * order; files already on disk are skipped quickly.
	 */
	final void m3u8DownLoad() throws FileNotFoundException,
			UnsupportedEncodingException {
		int download_i = 0;
		File m3u8File = new File(AppPreferences.path
				+ videoid_classid_subTitleid, fileName + ".m3u8");
		FileOutputStream ops = new FileOutputStream(m3u8File);
		OutputStreamWriter writer = new OutputStreamWriter(ops, "utf-8");
		PrintWriter out = new PrintWriter(writer, true);
		out.println("#EXTM3U");
		out.println("#EXT-X-TARGETDURATION:" + 10000);
		out.println("#EXT-X-VERSION:" + 3);
		// Started before the loop; the paths that return on low storage or a missing file stop it.
		timerstart();

		int j = 0;
		boolean okSegment = true;
		for (int i = download_i; i < segments.size(); i++) {
			// A nested playlist in place of a media segment cannot be fetched here, so the
			// listener gets NODOWN and the loop ends.
			if (segments.get(i).getUrl().contains(".m3u8")) {
				bufferSync.error(NODOWN);
				return;
			}
			M3u8Segment se = segments.get(i);
			int le = segments.size();
			// The playlist line is written before the download, so a segment that fails or is
			// paused still appears in the file.
			out.println(segments.get(i).getTime());
			out.println(FileUtils.md5(segments.get(i).getUrl()));
			out.flush();
			timerLength = i;
			String saveFileName = GetDownloadFile(se.getUrl(),
					AppPreferences.path + videoid_classid_subTitleid);

			// On mobile data with the mobile_data preference "0" the loop exits silently, after
			// the current segment has already been fetched.
			if (UiUtils.isMobileNetworkAvailable(context)) {
				if (AppPreferences.getSharedPreferences(context,
						"mobile_data").equals("0")) {
					return;
				}
			}
			// Percent before segment i finishes, offset by 1: with 50 segments, i = 10 gives 10 *
			// 2 + 1 = 21, and the last (i = 49) gives 99.
			double s = (i * (100.0 / le)) + 1;
			if (saveFileName == null) {
				okSegment = false;
				break;
			} else if (saveFileName.equals("downSdcardLow")) {// sd卡内存小
				timerstop();
				return;
			} else if (saveFileName.equals("filenotfind")) {
				bufferSync.error(FILENOTFIND);
				timerstop();
				return;
			} else {
				// Only newly fetched segments report progress and update the stored percentage;
				// segments already present add nothing.
				if (!saveFileName.equals("yixiazai")) {
					j = i;
					String md5Name = FileUtils.md5(se.getUrl());
					File file = new File(AppPreferences.path
							+ videoid_classid_subTitleid, md5Name);
					if (bufferSync != null) {
						bufferSync.downUpdate((int) s);
					}
					compeletesize = j;
					if ((int) s <= 100) {
						M3u8DownloadDao.getIntance(context).setUpdateDuring(
								videoid_classid_subTitleid, (int) s + "");
					}
				}
			}
		}

		// okSegment is false only after a null result, meaning a pause or a download error; both
		// report PAUSE and only the log tells them apart.
		if (okSegment) {
			out.println("#EXT-X-ENDLIST");
			LogUtil.out("下载完成--------------------------------------------------");
			if (bufferSync != null) {
				bufferSync.downUpdate(100);
			}
			M3u8DownloadDao.getIntance(context).setUpdateDuring(
					videoid_classid_subTitleid, 100 + "");
			out.flush();
		} else {
			bufferSync.error(PAUSE);
			if (state == PAUSE) {
				LogUtil.out("下载暂停--------------------------------------------------");
			} else {
				LogUtil.out("下载失败--------------------------------------------------");
			}
		}
	}

	/**
	 * Shifts the newest network type into a five-slot history and returns true only when five
	 * reports in a row are the same nonzero type. Starting from all zeros, calls with 1, 1, 1, 1
	 * return false and the fifth 1 returns true; a 0 or a different type breaks the run.
	 */
	public boolean checkNetPuase(int currentType) {
		LogUtil.out("a=" + currentNetState + "  b=" + prevNetState1 + "  c="
				+ prevNetState2 + "  d=" + prevNetState3 + "  e="
				+ prevNetState4);
		prevNetState4 = prevNetState3;
		prevNetState3 = prevNetState2;
		prevNetState2 = prevNetState1;
		prevNetState1 = currentNetState;
		currentNetState = currentType;

		if (currentNetState != 0 && (currentNetState == prevNetState1)
				&& (currentNetState == prevNetState2)
				&& (currentNetState == prevNetState3)
				&& (currentNetState == prevNetState4)

				&& (prevNetState1 == prevNetState2)
				&& (prevNetState1 == prevNetState3)
				&& (prevNetState1 == prevNetState4)

				&& (prevNetState2 == prevNetState3)
				&& (prevNetState3 == prevNetState4)
				&& (prevNetState2 == prevNetState4)) {
			return true;
		}
		return false;
	}

	/**
	 * Drops the progress rows for this key from the table that matches the video type; when the
	 * film is finished it also marks the entry as downloaded, keyed by source for "M" entries and
	 * by subTitleId otherwise.
	 */
	public void delete(boolean filmIsDownOver) {
		if (downLoadVideoInfo.videoType.equals(VideoType.M3U8 + "")) {
			M3u8DownloadDao.getIntance(context).delectById(videoid_classid_subTitleid);
		} else if (downLoadVideoInfo.videoType.equals(VideoType.OTHER + "")) {
			Mp4DownloadDao.getIntance(context).delectById(videoid_classid_subTitleid);
		}
		if (filmIsDownOver) {
			if (downLoadVideoInfo.classId.equals("M")) {
				DownloadVideoDao.getIntance(context).setUpdateFilmIsDown(
						downLoadVideoInfo.videoId, downLoadVideoInfo.classId,
						downLoadVideoInfo.source, "true");
			} else {
				DownloadVideoDao.getIntance(context).setUpdateIsDown(
						downLoadVideoInfo.videoId, downLoadVideoInfo.classId,
						downLoadVideoInfo.subTitleId, "true");
			}
		}
	}

	/***
	 * 开始下载（分多线程）
	 */
	public void download() {
		// Makes repeat calls while running no-ops, so workers are not started twice.
		if (state == DOWNLOADING) {
			return;
		}
		state = DOWNLOADING;

		BroadcastSender.sendBroadCast(context, "refrash", "refrash");

		if (downLoadVideoInfo.videoType.equals(VideoType.M3U8 + "")) {// 如果是m3u8格式的
			// segments is filled only by initM3u8, which must run first.
			if (segments != null) {
				new M3u8DownloadThread(this).start();
			} else {
				LogUtil.out("无法下载");
			}
		} else if (downLoadVideoInfo.videoType.equals(VideoType.OTHER + "")) {// 如果是其它格式的，即为mp4等视频资源。
			// infos comes from initMp4, which must run first. A range whose end offset is larger
			// than the free space gets downSdcardLow and no worker; the others still start.
			for (ThreadInfo info : infos) {
				if (AppPreferences.getSharedPreferences(context,
						"movie_path_flag").equals("1")) {
					if (info.getEndPos() > StorageUtils
							.getAvailableInternalMemorySize1()) {
						if (bufferSync != null) {
							bufferSync.downSdcardLow();
						}
						continue;
					}
					new RangeDownloadThread(this, info.getThreadId(),
							info.getStartPos(), info.getEndPos(),
							info.getCompeleteSize()).start();
				} else if (AppPreferences.getSharedPreferences(context,
						"movie_path_flag").equals("0")) {
					if (info.getEndPos() > StorageUtils
							.getAExternalMemorySize(context)) {
						if (bufferSync != null) {
							bufferSync.downSdcardLow();
						}
						continue;
					}
					new RangeDownloadThread(this, info.getThreadId(),
							info.getStartPos(), info.getEndPos(),
							info.getCompeleteSize()).start();
				}
			}
		}
	}

	/***
	 * 对m3u8的视频进行操作，返回一个Result对象.
	 */
	public DownloadResult initM3u8() {
		// Returns a result whose total is 100, so the completed value is a percentage. It returns
		// null when the playlist was parsed for the first time but isM3u8First is false, or when
		// an exception is caught.
		DownloadResult result = null;
		try {
			fileName = FileUtils.md5(urlstr + videoid_classid_subTitleid
					+ "android");
			DownloadVideoDao.getIntance(context).setUpdateFileName(
					downLoadVideoInfo.videoId, downLoadVideoInfo.classId,
					downLoadVideoInfo.subTitleId, downLoadVideoInfo.source,
					fileName + ".m3u8");

			// 将下载目录权限修改为777
			try {
				// Runs chmod 777 on the download root as a separate process; a failure to start it
				// is only logged.
				String[] commands = { "chmod", "777", AppPreferences.path };
				Runtime.getRuntime().exec(commands);
			} catch (IOException e) {
				e.printStackTrace();
			}
			File dir = new File(AppPreferences.path);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			File dirs = new File(AppPreferences.path
					+ videoid_classid_subTitleid);
			if (!dirs.exists()) {
				dirs.mkdirs();
			}

			DownloadManager2.getInstance().download(downLoadVideoInfo.imagerUrl,
					AppPreferences.path + videoid_classid_subTitleid,
					fileName + ".png"); // 加载图片

			// The .bak file keeps the original segment URLs. Its presence marks that the playlist
			// was already fetched, so later runs parse it locally instead of going to the network.
			File m3u8File = new File(AppPreferences.path
					+ videoid_classid_subTitleid, fileName + ".m3u8.bak");
			if (!m3u8File.exists()) {// 如果是首次解析则从网络解析m3u8文件，得到M3u8Segment对象列表。
				HttpConnector com = new HttpConnector();
				InputStream ip = com.getInputStream(urlstr);

				html = FileUtils.getHtml(ip);
				// 在url的当前一层寻找m3u8文件并得到列表
				segments = FileUtils.getVideoList(html, com.getResponseUrl());
				// 把m3u8的原始文件写入文件file{md5能确定字符串的唯一性}
				LogUtil.out("备份m3u8文件中----------------------------");
				FileOutputStream ops = new FileOutputStream(m3u8File);
				OutputStreamWriter writer = new OutputStreamWriter(ops, "utf-8");
				PrintWriter out = new PrintWriter(writer, true);
				out.println("#EXTM3U");
				out.println("#EXT-X-TARGETDURATION:" + 10000);
				out.println("#EXT-X-VERSION:" + 3);
				for (M3u8Segment m : segments) {
					out.println(m.getTime());
					out.println(m.getUrl());
				}
				out.println("#EXT-X-ENDLIST");
				out.flush();
				out.close();
				if (isM3u8First()) {
					M3u8DownloadDao.getIntance(context)
							.InsertDownVideoM3u8Data(videoid_classid_subTitleid,
									urlstr, 0 + "");
					result = new DownloadResult(100, 0, urlstr);
				} else {
					result = null;
				}
				LogUtil.out("备份m3u8文件完毕----------------------------");

				// 若本地已有md5.m3u8，则从中读取下载进度。
				File file = new File(videoid_classid_subTitleid, fileName
						+ ".m3u8");
				// This looks for fileName.m3u8 under a path made from the key alone, not under
				// AppPreferences.path.
				if (file.exists()) {
					List<M3u8Segment> s = FileUtils.getVideoList(FileUtils
							.getHtml(new FileInputStream(file)));
					if (s.size() > 0) {
						// The last segment listed in the old playlist may be incomplete, so its
						// file is deleted and will be fetched again.
						m3u8File = new File(AppPreferences.path
								+ videoid_classid_subTitleid, FileUtils.md5(s.get(
								s.size() - 1).getUrl()));
						if (m3u8File.exists()) {
							m3u8File.delete();
						}
					}
					// Completed is two less than the number of listed segments: a playlist with 12
					// entries gives 10.
					result = new DownloadResult(100, s.size() - 2, urlstr);
				}
			} else {// 已经解析过一次则按本地文件读入，得到M3u8Segment对象列表。
				html = FileUtils.getHtml(new FileInputStream(m3u8File));
				segments = FileUtils.getVideoList(html);
				String dada = M3u8DownloadDao.getIntance(context)
						.queryDataComplete(videoid_classid_subTitleid);
				int completed = 0;
				// An empty stored value means no progress yet, which counts as 0.
				if (!TextUtils.isEmpty(dada)) {
					completed = Integer.parseInt(dada);
				}
				result = new DownloadResult(100, completed, urlstr);
				// Writes the row again with the progress it just read.
				M3u8DownloadDao.getIntance(context).InsertDownVideoM3u8Data(
						videoid_classid_subTitleid, urlstr, completed + "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public DownloadResult initMp4() {
		DownloadResult mp4_result = null;
		int size = 0;
		int compeleteSize = 0;
		if (isMp4First()) {// 判斷 videoid_classid_subTitleid是否有下載過
			// 得到文件的大小
			errorOccurred = false;
			init();
			if (errorOccurred) {
				return null;
			}
			// The ranges are inclusive. With fileSize 1000 and 3 threads, range is 333, giving
			// [0,332], [333,665] and [666,999]; the last range takes the remainder.
			int range = fileSize / threadcount;
			infos = new ArrayList<ThreadInfo>();
			for (int i = 0; i < threadcount - 1; i++) {
				ThreadInfo info = new ThreadInfo(i, i * range, (i + 1) * range
						- 1, 0, videoid_classid_subTitleid);
				infos.add(info);
			}
			ThreadInfo info = new ThreadInfo(threadcount - 1, (threadcount - 1)
					* range, fileSize - 1, 0, videoid_classid_subTitleid);
			infos.add(info);
			// 保存infos中的数据到数据库
			Mp4DownloadDao.getIntance(context).saveInfos(infos);
			// Fresh downloads report the total in bytes and 0 completed.
			mp4_result = new DownloadResult(fileSize, 0, urlstr);
			return mp4_result;
		} else {// 如果不是第一次下载
			fileName = FileUtils.md5(urlstr + videoid_classid_subTitleid
					+ "android");
			// For a resumed download, the total is the sum of the saved inclusive range lengths
			// and the progress is the sum of their completed counts. For example, [0,499] with 200
			// done and [500,999] with 100 done gives 1000 and 300.
			infos = Mp4DownloadDao.getIntance(context).getInfos(
					videoid_classid_subTitleid);// 得到下载信息的列表
			for (ThreadInfo info1 : infos) {
				size = size
						+ (info1.getEndPos() - info1.getStartPos() + 1);
				compeleteSize = compeleteSize + info1.getCompeleteSize();
			}
			
			LogUtil.out("MP4=" + compeleteSize + "  size=" + size);
			return new DownloadResult(size, compeleteSize, urlstr);
		}
	}

	public void resetStata() {
		state = INIT;
		timerstop();
	}

	// 判断是否正在下载
	public boolean isDownLoading() {
		if (state == DOWNLOADING) {
			return true;
		} else {
			return false;
		}
	}

	// 判断是否停止
	public boolean isPauseing() {
		if (state == PAUSE) {
			return true;
		} else {
			return false;
		}
	}

	// 暂停
	public void pause() {
		state = PAUSE;
		timerstop();
	}

	public void reset() {
		state = INIT;
		timerstop();
	}

	/***
	 * 设置进度回调
	 */
	public void setUpdateProgress(DownloadProgressListener dpl) {
		this.bufferSync = dpl;
	}

	// 设置定时器
	public void timerstart() {
		// ProgressTimerTask runs every second, starting one second after this call; each call
		// makes a new Timer, so a timer started earlier keeps running unless timerstop ran first.
		timer = new Timer();
		task = new ProgressTimerTask(this);
		timer.schedule(task, 1000, 1000);
	}

	// 停止定时器
	public void timerstop() {
		if (timer != null) {
			timer.cancel();
		}
		// After a stop, timer is a fresh, unscheduled Timer rather than null, so later timerstop
		// calls can cancel it without a null check.
		timer = new Timer();
		if (task != null) {
			task = null;
		}
	}

	/**
	 * Five-slot history of network types for checkNetPuase; index 1 is the most recent previous
	 * report.
	 */
	int currentNetState = 0;
	int prevNetState1 = 0;
	int prevNetState2 = 0;
	int prevNetState3 = 0;
	int prevNetState4 = 0;

	/**
	 * Set to the start time at the beginning of each segment download.
	 */
	long lastUpdateTime;

	/**
	 * Set while a one-second speed sample runs, so overlapping samples are skipped.
	 */
	boolean faaa = false;
}
