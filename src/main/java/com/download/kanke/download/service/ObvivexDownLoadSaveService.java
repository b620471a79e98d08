/*
 * Resolves a play address for every episode in a start intent and stores each episode as a
 * download record. onStartCommand copies the episode list, video info, key and preferred quality,
 * then calls requestPlayUrl per episode. requestPlayUrl records the current video and key for that
 * episode object and hands the lookup to PlayUrlCallback. checkDownUrl resolves a URL and its type
 * on a worker thread and posts CHECKURL to handler. ServiceMessageCallback then runs
 * saveDownloadInfo on the handler's thread to write the database row.
 */
package com.download.kanke.download.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.common.download.util.FileUtils;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.LogUtil;
import obvivex.android.common.otherapk.ApkLoader;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class ObvivexDownLoadSaveService extends Service {
	public static final int CHECKURL = 0x123;
	// 取出链接，放入数据库
	private ArrayList<VideoDetailResourceInfo> episodes = new ArrayList<VideoDetailResourceInfo>();
	private VideoDetailInfo videoInfo;
	private String sourceKey, encryptKey = "", defaultQuality = "";
	/**
	 * Identity maps, so each episode object keeps its own entry even if two compare equal. A later
	 * start intent can replace videoInfo and encryptKey before an earlier lookup finishes, so each
	 * request keeps the values in effect when it was made.
	 */
	private final Map<VideoDetailResourceInfo, VideoDetailInfo> requestVideos = new IdentityHashMap<VideoDetailResourceInfo, VideoDetailInfo>();
	private final Map<VideoDetailResourceInfo, String> requestKeys = new IdentityHashMap<VideoDetailResourceInfo, String>();
	String lastUrl;
	public static final String ACTION = "com.obvivex.video.kankedownsavedate";
	protected VideoPlayUrl resourceInfo;
	Context context;
	int selectedIndex = 0;

	/**
	 * Created without an explicit Looper, so it is bound to the thread that constructs the
	 * service. CHECKURL messages posted from worker threads are handled on that thread.
	 */
	public final Handler handler = new Handler(new ServiceMessageCallback(this));

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}

	public static String mp4url = "http://download.example/app_public_v7_0_1.apk";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		// Drops episodes from any previous start before copying the new list. A null or empty list
		// leaves it empty, so no lookups are requested.
		episodes.clear();
		ArrayList<VideoDetailResourceInfo> videoDetailResourceInfos = (ArrayList<VideoDetailResourceInfo>) intent.getSerializableExtra("list");
		VideoDetailInfo videoInfo = (VideoDetailInfo) intent.getSerializableExtra("videoInfo");
		encryptKey = intent.getStringExtra("key_en");
		defaultQuality = intent.getStringExtra("defaultInfo");
		if (videoDetailResourceInfos != null) {
			if (videoDetailResourceInfos.size() > 0) {
				episodes.addAll(videoDetailResourceInfos);
			}
		}
		if (TextUtils.isEmpty(encryptKey)) {
			encryptKey = "";
		}
		if (TextUtils.isEmpty(defaultQuality)) {
			defaultQuality = "";
		}
		// Without video info nothing is requested, although episodes, encryptKey and
		// defaultQuality have already been replaced by this intent.
		if (videoInfo == null) {
			return super.onStartCommand(intent, flags, startId);
		} else {
			this.videoInfo = videoInfo;
			for (int i = 0; i < episodes.size(); i++) {
				requestPlayUrl(episodes.get(i));
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Uses the video info and key recorded when the request for this episode was made.
	 */
	final void saveDownloadInfo(String type, VideoDetailResourceInfo info, String url) {
		LogUtil.out(info.deTitle + "  " + url);
		// Falls back to the current videoInfo and encryptKey when no entry was recorded for this
		// episode object. remove drops the entry once it has been used.
		VideoDetailInfo video = requestVideos.containsKey(info) ? requestVideos.remove(info) : videoInfo;
		String key = requestKeys.containsKey(info) ? requestKeys.remove(info) : encryptKey;
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.videoId = video.id;
		downloadInfo.classId = video.classId;
		downloadInfo.title = video.title;
		downloadInfo.source = key;
		downloadInfo.subTitle = info.deTitle;
		downloadInfo.subTitleId = info.id;
		downloadInfo.breakpoint = "0";
		downloadInfo.imagerUrl = video.bpic;
		downloadInfo.filename = "";
		downloadInfo.isDown = "false";
		downloadInfo.videoType = type + "";
		downloadInfo.urlString = url;
		DownloadVideoDao.getIntance(this).InsertDownVideoInfoData(downloadInfo.videoId, downloadInfo.classId, downloadInfo.title, downloadInfo.source, downloadInfo.subTitle, downloadInfo.subTitleId, downloadInfo.breakpoint, downloadInfo.imagerUrl, "", "false", downloadInfo.urlString, downloadInfo.videoType);
	}

	/**
	 * Returns the index of the first resource whose high label matches, trying defaultQuality
	 * first and then the fixed labels in list order. For example, resources labelled [高清, 标清] with
	 * an empty defaultQuality give 1, because 标清 is tried before 高清. Returns 0 when nothing
	 * matches.
	 */
	int findPreferredIndex(VideoPlayUrl videoPlayUrl) {
		ArrayList<VideoPlayResourceInfo> resourceInfos = videoPlayUrl.videoResourceInfos;
		ArrayList<String> sorts = new ArrayList<String>();
		sorts.add(defaultQuality);
		sorts.add("标清");
		sorts.add("流畅");
		sorts.add("高清");
		sorts.add("超清");
		sorts.add("720P");
		sorts.add("1080P");
		for (int i = 0; i < sorts.size(); i++) {
			for (int j = 0; j < resourceInfos.size(); j++) {
				if (resourceInfos.get(j).high.equals(sorts.get(i)) || resourceInfos.get(j).high.equals(sorts.get(i)) || resourceInfos.get(j).high.equals(sorts.get(i))
						|| resourceInfos.get(j).high.equals(sorts.get(i)) || resourceInfos.get(j).high.equals(sorts.get(i)) || resourceInfos.get(j).high.equals(sorts.get(i))) {
					return j;
				}
			}
		}
		return 0;
	}

	private void requestPlayUrl(VideoDetailResourceInfo videoDetailResourceInfo) {
		ApkLoader apkLoader = new ApkLoader(ObvivexDownLoadSaveService.this);
		// Snapshots the video and key before the asynchronous lookup, so saveDownloadInfo can
		// still find them after a later intent changes the fields.
		requestVideos.put(videoDetailResourceInfo, videoInfo);
		requestKeys.put(videoDetailResourceInfo, encryptKey);
		String playerPara = videoDetailResourceInfo.playerParam;
		// A missing player parameter, or the literal text "null", is sent as an empty string.
		if (playerPara == null || "null".equals(playerPara)) {
			playerPara = "";
		}
		// PlayUrlCallback picks the address of the preferred quality; a failed lookup stores nothing
		// for that episode.
		apkLoader.loadingApkRunMethodNew(videoDetailResourceInfo.link, "", videoInfo.classId, videoDetailResourceInfo.id, playerPara, sourceKey, new PlayUrlCallback(this, videoDetailResourceInfo));
	}

	// 检查地址和类型
	public void checkDownUrl(final String urlString, final VideoDetailResourceInfo videoDetailResourceInfo) {
		// Runs the FileUtils lookups off the handler's thread. The result is sent back through
		// handler instead of being saved here.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = FileUtils.getDownLoadURL(urlString);
				String type = FileUtils.getLoadType(url);
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", videoDetailResourceInfo);
				bundle.putString("type", type);
				bundle.putString("url", url);
				Message message = new Message();
				message.what = CHECKURL;
				message.setData(bundle);
				handler.sendMessage(message);
			}
		}).start();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Start-only service: binding returns null.
		return null;
	}
}
