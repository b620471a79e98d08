/*
 * Drives the APK queue from start intents. The "id" extra is either a command ("refresh", "exit",
 * "isDownBack", "wifiCut") or a queue position, which comes with a "statu" extra saying what to do
 * with that item. Starting an item first pauses every ApkDownloader, and pausing an item hands its
 * slot to the first waiting item in queue order. A start only happens on Wi-Fi, or on mobile data
 * when the mobile_data preference is "1". Each change is written to both statuses and the matching
 * ApkInfo.isStatus.
 */
package com.torvalia.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.torvalia.apkstore.ApkBroadcastHelper;
import com.torvalia.apkstore.ApkDao;
import com.torvalia.download.dao.ApkInfo;
import com.download.kanke.common.download.util.FileUtils;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the APK download queue. downloadInfos holds the queue order, and statuses maps each APK id
 * to one of the status codes below. Commands that fall through to the end publish the list to
 * ObvivexTVApp and broadcast "refrash".
 */
public class ObvivexDownLoadApkService extends Service {
	/**
	 * 广播的监听名
	 */
	public static final String SERVICEACTION = "com.obvivex.download.apkservice";
	/**
	 * 广播的发送名字
	 */
	public static final String RECEIVERACTION = "com.obvivex.download.apk.receiver";
	/**
	 * 当前的下载状态：0=准备下载,1=下载中,2=等待下载,3=暂停,
	 * 4=没有下载,5=文件丢失
	 */
	private static final String STATUS_PENDING = "0";//准备下载
	private static final String STATUS_DOWNLOADING = "1";//下载中
	private static final String STATUS_WAITING = "2";//等待下载
	private static final String STATUS_PAUSED="3";//暂停下载
	private static final String STATUS_NO_DOWNLOAD="4";
	private static final String STATUS_FILE_NOT_FOUND="5";
	Context context;
	private Map<String, ApkDownloader> downloaders = new HashMap<String, ApkDownloader>();
	/**
	 * Status 0 (pending) appears as "1" in ApkInfo.isStatus, so the two maps differ for the
	 * running item.
	 */
	Map<String, String> statuses = new HashMap<String, String>();
	private String currentId = "";
	private int currentPosition = 0;

	private String currentStatus = "";

	ArrayList<ApkInfo> downloadInfos = new ArrayList<ApkInfo>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context=this;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null)
			return super.onStartCommand(intent, flags, startId);
		final String temp = intent.getStringExtra("id");
		if (temp == null)
			return super.onStartCommand(intent, flags, startId);
		// Pauses everything, reloads the rows whose down flag is "false", marks all of them
		// waiting, then makes the first one pending and starts it.
		if (temp.equals("refresh")) {
			Set<String> ids = downloaders.keySet();
			for (String id : ids) {
				ApkDownloader downloader = downloaders.get(id);
				downloader.pause();
			}
			downloadInfos.clear();
			statuses.clear();
			ApkDao dao = ApkDao.getIntance(this);
			downloadInfos.addAll(dao.queryDownLoadData("false"));
			for (int i = 0; i < downloadInfos.size(); i++) {
				statuses.put(downloadInfos.get(i).id, STATUS_WAITING);
			}
				if (downloadInfos != null && downloadInfos.size() > 0) {
					statuses.put(downloadInfos.get(0).id, STATUS_PENDING);
				}
				for (int i = 0; i < downloadInfos.size(); i++) {
					String apkId = downloadInfos.get(i).id;
					// After the loop above, only index 0 is pending and the rest are waiting, so
					// the paused, 5 and 4 branches cannot match here.
					if (statuses.get(apkId).equals(STATUS_PENDING)) {
						downloadInfos.get(i).isStatus = STATUS_DOWNLOADING;
						// With neither flag set, or with mobile_data "0", nothing starts, yet the
						// item is still marked downloading.
						if(com.obvivex.video.util.lib.AppPreferences.isWConnected){
							new DownloadStartTask(this, context, downloaders, i, downloadInfos.get(i)).execute(new String[0]);
						}else if(com.obvivex.video.util.lib.AppPreferences.isMConnected){
							String mobile_data=com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(context, "mobile_data");
							if(mobile_data.equals("0")){
								AppUiUtil.ToastTextShort("2G/3G/4G网络不能缓存");
							}else if(mobile_data.equals("1")){
								new DownloadStartTask(this, context, downloaders, i, downloadInfos.get(i)).execute(new String[0]);
							}
						}
						
					} else if (statuses.get(apkId).equals(STATUS_PAUSED)) {
						downloadInfos.get(i).isStatus = STATUS_PAUSED;
					} else if (statuses.get(apkId).equals(STATUS_WAITING)) {
						downloadInfos.get(i).isStatus = STATUS_WAITING;
					} else if(statuses.get(apkId).equals(STATUS_FILE_NOT_FOUND)){
						downloadInfos.get(i).isStatus = STATUS_FILE_NOT_FOUND;
					}else if(statuses.get(apkId).equals(STATUS_NO_DOWNLOAD)){
						downloadInfos.get(i).isStatus = STATUS_NO_DOWNLOAD;
					}
				}
		} else if (temp.equals("exit")) {
			// Returns before the final broadcast, so listeners receive no refresh on exit.
			Set<String> ids = downloaders.keySet();
			for (String id : ids) {
				ApkDownloader downloader = downloaders.get(id);
				downloader.pause();
			}
			((NotificationManager) ObvivexTVApp.getContext()
					.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		} else if (temp.equals("isDownBack")) {
			// Leaves the queue untouched and sends no broadcast.
			return super.onStartCommand(intent, flags, startId);
		} else if (temp.equals("wifiCut")) {
			// Marks every item except status 5 as paused in both maps, but does not call pause on
			// the downloaders.
			for (int i = 0; i < downloadInfos.size(); i++) {
				String apkId = downloadInfos.get(i).id;
				String statu = statuses.get(apkId);
				if(!statu.equals(STATUS_FILE_NOT_FOUND)){
					statuses.put(apkId, STATUS_PAUSED);
					downloadInfos.get(i).isStatus = STATUS_PAUSED;
				}
			}
		} else {
			// Without a network, every item is marked paused, including status 5, before
			// returning.
			boolean result = FileUtils.isNetworkIsAvailable(context);
			if (!result) {
				for (int i = 0; i < downloadInfos.size(); i++) {
					String apkId = downloadInfos.get(i).id;
					statuses.put(apkId, STATUS_PAUSED);
					downloadInfos.get(i).isStatus = STATUS_PAUSED;
				}
				ApkBroadcastHelper.sendBroadApkCast(context, "refrash",
						"refrash");
				AppUiUtil.ToastTextShort("没有网络");
				return super.onStartCommand(intent, flags, startId);
			}
			// An empty id selects position 0.
			if (TextUtils.isEmpty(temp)) {
				currentPosition = 0;
			} else {
				// A non-empty temp must be a decimal index inside downloadInfos, or parseInt or get() throws.
				currentPosition = Integer.parseInt(temp);
			}
			currentId = downloadInfos.get(currentPosition).id;
			// A null "statu" throws at equals. A value of 0 or 4 starts the item, 1 or 2 does
			// nothing, 3 pauses it and starts the next waiting item, and 5 does nothing.
			currentStatus = intent.getStringExtra("statu");			
			if (currentStatus.equals(STATUS_PENDING)
					|| currentStatus.equals(STATUS_NO_DOWNLOAD)) {
				boolean isHave = false;
				Set<String> ids = statuses.keySet();
				Iterator<String> iterator = ids.iterator();
				// 只把第一个准备下载的任务改为等待
				while (iterator.hasNext()) {
					String id = iterator.next();
					String status = statuses.get(id);
					if (status.equals(STATUS_PENDING)) {
						statuses.put(id, STATUS_WAITING);
						for (int j = 0; j < downloadInfos.size(); j++) {
							if (downloadInfos.get(j).id.equals(id)) {
								downloadInfos.get(j).isStatus = STATUS_WAITING;
							}
						}
						isHave = true;
						break;
					}
				}
				// Both branches pause every downloader and start the chosen item; this branch also
				// broadcasts and returns on its own.
				if (isHave) {
					Set<String> downloaderIds = downloaders.keySet();
					for (String id : downloaderIds) {
						ApkDownloader downloader = downloaders.get(id);
						downloader.pause();
					}

					statuses.put(currentId, STATUS_PENDING);
					downloadInfos.get(currentPosition).isStatus = STATUS_DOWNLOADING;
					if(com.obvivex.video.util.lib.AppPreferences.isWConnected){
						new DownloadStartTask(this, context, downloaders,currentPosition,downloadInfos.get(currentPosition)).execute(new String[0]);
					}else if(com.obvivex.video.util.lib.AppPreferences.isMConnected){
						String mobile_data=com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(context, "mobile_data");
						if(mobile_data.equals("0")){
							AppUiUtil.ToastTextShort("2G/3G/4G网络不能缓存");
						}else if(mobile_data.equals("1")){
							new DownloadStartTask(this, context, downloaders,currentPosition,downloadInfos.get(currentPosition)).execute(new String[0]);
						}
					}
					ObvivexTVApp.downLoadAPkInfosLists = downloadInfos;
					ApkBroadcastHelper.sendBroadApkCast(context, "refrash",
							"refrash");
					return super.onStartCommand(intent, flags, startId);
				} else {
					Set<String> downloaderIds = downloaders.keySet();
					for (String id : downloaderIds) {
						ApkDownloader downloader = downloaders.get(id);
						downloader.pause();
					}

					statuses.put(currentId, STATUS_PENDING);
					downloadInfos.get(currentPosition).isStatus = STATUS_DOWNLOADING;
					if(com.obvivex.video.util.lib.AppPreferences.isWConnected){
						new DownloadStartTask(this, context, downloaders,currentPosition,downloadInfos.get(currentPosition)).execute(new String[0]);
					}else if(com.obvivex.video.util.lib.AppPreferences.isMConnected){
						String mobile_data=com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(context, "mobile_data");
						if(mobile_data.equals("0")){
							AppUiUtil.ToastTextShort("2G/3G/4G网络不能缓存");
						}else if(mobile_data.equals("1")){
							new DownloadStartTask(this, context, downloaders,currentPosition,downloadInfos.get(currentPosition)).execute(new String[0]);
						}
					}
				}
			} else if (currentStatus.equals(STATUS_DOWNLOADING)
					|| currentStatus.equals(STATUS_WAITING)) {
				// 下载中或等待下载时不做处理
			} else if (currentStatus.equals(STATUS_PAUSED)) {
				if (downloaders.get(currentId) != null) {
					ApkDownloader downloader = downloaders.get(currentId);
					downloader.pause();
				}
				statuses.put(currentId, STATUS_PAUSED);
				downloadInfos.get(currentPosition).isStatus = STATUS_PAUSED;
				// Example: a queue of A(3), B(2), C(2) makes B pending and starts it, while C
				// stays waiting.
				for (int i = 0; i < downloadInfos.size(); i++) {
					String apkId = downloadInfos.get(i).id;
					if (statuses.get(apkId).equals(STATUS_WAITING)) {
						statuses.put(apkId, STATUS_PENDING);
						downloadInfos.get(i).isStatus = STATUS_DOWNLOADING;
						if(com.obvivex.video.util.lib.AppPreferences.isWConnected){
							new DownloadStartTask(this, context, downloaders,i,downloadInfos.get(i)).execute(new String[0]);
						}else if(com.obvivex.video.util.lib.AppPreferences.isMConnected){
							String mobile_data=com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(context, "mobile_data");
							if(mobile_data.equals("0")){
								AppUiUtil.ToastTextShort("2G/3G/4G网络不能缓存");
							}else if(mobile_data.equals("1")){
								new DownloadStartTask(this, context, downloaders,i,downloadInfos.get(i)).execute(new String[0]);
							}
						}
						break;
					}
				}
			} else if (currentStatus
					.equals(STATUS_FILE_NOT_FOUND)) {
			}
			// Cleared so the next command does not reuse this status.
			currentStatus="";
		}
		// Publishes this same list object, so later changes here are visible through ObvivexTVApp.
		ObvivexTVApp.downLoadAPkInfosLists = downloadInfos;
		ApkBroadcastHelper.sendBroadApkCast(context, "refrash", "refrash");
		return super.onStartCommand(intent, flags, startId);
	}
}
