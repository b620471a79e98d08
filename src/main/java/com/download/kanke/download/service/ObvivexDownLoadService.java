/*
 * Runs the download queue as a started service driven by the "id" extra of each intent.
 * downloadList holds the pending records loaded from DownloadVideoDao. statusMap keys each record
 * by videoId+classId+subTitleId, with READY marking the task being downloaded and the rest
 * WAITING, PAUSED, FAILED or STOPPED. "refresh" reloads the queue and starts the first record,
 * "exit" pauses everything and stops, and "wifiCut" pauses all tasks that have not failed. A
 * numeric id acts on that list position according to the "statu" extra. Commands that run to the
 * end publish the list to AppPreferences and broadcast a refresh.
 */
package com.download.kanke.download.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.FileUtils;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.WifiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ObvivexDownLoadService extends Service {
	public static final String RECEIVERACTION = "com.obvivex.download.receiver";
	public static final String SERVICEACTION = "com.obvivex.download.service";
	/**
	 * One manager per task key, shared with each DownloadTask. Every manager is paused before the
	 * queue is rebuilt, another task is started, or the service exits.
	 */
	private Map<String, ObvivexDownLoadManager> downloadManagers = new HashMap<String, ObvivexDownLoadManager>();
	Context context;
	Toast toast;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		// Registered here and unregistered in onDestroy, so the registration spans the service's
		// life.
		WifiUtil.getInstance(ObvivexDownLoadService.this).registerReceiver();
		toast = new Toast(ObvivexDownLoadService.this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		String startStr = intent.getStringExtra("id");
		// A missing id does nothing, not even the refresh broadcast.
		if (startStr == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		
		if (startStr.equals("refresh")) {
			// On mobile data with mobile_data "0", refresh only pauses every manager and returns
			// without reloading the list or broadcasting.
			if (UiUtils.isMobileNetworkAvailable(ObvivexDownLoadService.this)) {
				String netSet = AppPreferences.getSharedPreferences(context, "mobile_data");
				if (netSet.equals("0")) {
					for (String key : downloadManagers.keySet()) {
						downloadManagers.get(key).pause();
					}
					return super.onStartCommand(intent, flags, startId);
				}
			}
			for (String key : downloadManagers.keySet()) {
				downloadManagers.get(key).pause();
			}
			// Earlier statuses are discarded. Every pending record from the database starts as
			// WAITING.
			downloadList.clear();
			statusMap.clear();
			downloadList.addAll(DownloadVideoDao.getIntance(ObvivexDownLoadService.this).queryDownLoadData("false"));
			for (int i = 0; i < downloadList.size(); i++) {
				String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
				statusMap.put(videoid_classid_subTitleid, STATUS_WAITING);
			}
			// Only the first record becomes READY. For example, three pending records give READY,
			// WAITING, WAITING, and only index 0 is started.
			if (downloadList != null && downloadList.size() > 0) {
				String videoid_classid_subTitleid = downloadList.get(0).videoId + "" + downloadList.get(0).classId + "" + downloadList.get(0).subTitleId;
				statusMap.put(videoid_classid_subTitleid, STATUS_READY);
			}
			for (int i = 0; i < downloadList.size(); i++) {
				String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
				// READY in statusMap shows as DOWNLOADING in the record's isStatus; other statuses
				// are copied across unchanged.
				if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_READY)) {
					downloadList.get(i).isStatus = STATUS_DOWNLOADING;
					// Wi-Fi starts the task. Otherwise mobile data starts it only when mobile_data
					// is "1", and "0" shows a toast instead.
					if (WifiUtil.getInstance(ObvivexDownLoadService.this).isWifiConnected()) {
						new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, i, downloadList.get(i)).execute();
					} else if (UiUtils.isMobileNetworkAvailable(ObvivexDownLoadService.this)) {
						String netSet = AppPreferences.getSharedPreferences(context, "mobile_data");
						if (netSet.equals("0")) {
							UiUtils.ToastTextShort(context, toast, "2G/3G/4G网络不能缓存");
						} else if (netSet.equals("1")) {
							new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, i, downloadList.get(i)).execute();
						}
					}
				} else if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_PAUSED)) {
					downloadList.get(i).isStatus = STATUS_PAUSED;
				} else if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_WAITING)) {
					downloadList.get(i).isStatus = STATUS_WAITING;
				} else if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_FAILED)) {
					downloadList.get(i).isStatus = STATUS_FAILED;
				} else if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_STOPPED)) {
					downloadList.get(i).isStatus = STATUS_STOPPED;
				}
			}
		} else if (startStr.equals("exit")) {
			for (String key : downloadManagers.keySet()) {
				downloadManagers.get(key).pause();
			}
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Cancels all notifications posted by this app before stopping the service.
			notificationManager.cancelAll();
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		} else if (startStr.equals("isDownBack")) {
			// isDownBack returns without changing any state or broadcasting.
			return super.onStartCommand(intent, flags, startId);
		} else if (startStr.equals("wifiCut")) {
			for (String key : downloadManagers.keySet()) {
				downloadManagers.get(key).pause();
			}
			for (int i = 0; i < downloadList.size(); i++) {
				String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
				// FAILED entries keep their status. Every other record becomes PAUSED in both
				// statusMap and its isStatus.
				if (!statusMap.get(videoid_classid_subTitleid).equals(STATUS_FAILED)) {
					statusMap.put(videoid_classid_subTitleid, STATUS_PAUSED);
					this.downloadList.get(i).isStatus = STATUS_PAUSED;
				}
			}
		} else {
			// Any other id needs a network. Without one, every record is paused and a refresh
			// broadcast is sent before returning.
			if (!FileUtils.isNetworkIsAvailable(context)) {
				for (int i = 0; i < downloadList.size(); i++) {
					String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
					statusMap.put(videoid_classid_subTitleid, STATUS_PAUSED);
					this.downloadList.get(i).isStatus = STATUS_PAUSED;
				}
				BroadcastSender.sendBroadCast(context, "refrash", "refrash");
				UiUtils.ToastTextShort(context, toast, "没有网络");
				return super.onStartCommand(intent, flags, startId);
			}
			// An empty id resets currentIndex to 0. parseInt then rejects the empty string, and
			// the command returns.
			if(TextUtils.isEmpty(startStr)){
				currentIndex = 0;
			}
			int requestedIndex;
			try {
				requestedIndex = Integer.parseInt(startStr);
			} catch (NumberFormatException e) {
				return super.onStartCommand(intent, flags, startId);
			}
			// Out-of-range positions return without a broadcast. For example, "2" with two records
			// is rejected, because the valid positions are 0 and 1.
			if (requestedIndex < 0 || requestedIndex >= downloadList.size()) {
				return super.onStartCommand(intent, flags, startId);
			}
			currentIndex = requestedIndex;
			currentKey = downloadList.get(currentIndex).videoId + "" + downloadList.get(currentIndex).classId + "" + downloadList.get(currentIndex).subTitleId;
			// statu is the action requested for this position. When it is missing, no branch below
			// matches.
			currentStatus = intent.getStringExtra("statu");
			if (currentStatus == null) {
				currentStatus = "";
			}
			// READY or STOPPED means start this record. The first READY entry found is demoted to
			// WAITING, every manager is paused, and this key becomes READY.
			if (currentStatus.equals(STATUS_READY) || currentStatus.equals(STATUS_STOPPED)) {
				// 查找当前正在下载的任务
				String readyKey = null;
				for (String key : statusMap.keySet()) {
					if (statusMap.get(key).equals(STATUS_READY)) {
						readyKey = key;
						break;
					}
				}
				if (readyKey != null) {
					statusMap.put(readyKey, STATUS_WAITING);
					for (int i = 0; i < downloadList.size(); i++) {
						String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
						if (videoid_classid_subTitleid.equals(readyKey)) {
							this.downloadList.get(i).isStatus = STATUS_WAITING;
						}
					}
				}
				for (String key2 : downloadManagers.keySet()) {
					downloadManagers.get(key2).pause();
				}
				statusMap.put(currentKey, STATUS_READY);
				downloadList.get(currentIndex).isStatus = STATUS_DOWNLOADING;
				if (WifiUtil.getInstance(ObvivexDownLoadService.this).isWifiConnected()) {
					new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, currentIndex, downloadList.get(currentIndex)).execute();
				} else if (UiUtils.isMobileNetworkAvailable(ObvivexDownLoadService.this)) {
					String netSet = AppPreferences.getSharedPreferences(context, "mobile_data");
					if (netSet.equals("0")) {
						UiUtils.ToastTextShort(context, toast, "2G/3G/4G网络不能缓存");
					} else if (netSet.equals("1")) {
						new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, currentIndex, downloadList.get(currentIndex)).execute();
					}
				}
				// When an entry was demoted, the list is published and broadcast here and the
				// method returns, leaving currentStatus unchanged.
				if (readyKey != null) {
					AppPreferences.downLoadVideoInfosLists = downloadList;
					BroadcastSender.sendBroadCast(context, "refrash", "refrash");
					return super.onStartCommand(intent, flags, startId);
				}
			} else if (currentStatus.equals(STATUS_DOWNLOADING) || currentStatus.equals(STATUS_WAITING)) {
				// 不做处理
			} else if (currentStatus.equals(STATUS_PAUSED)) {
				// PAUSED pauses this record, then promotes the first WAITING record in list order
				// to READY and tries to start it. Every path inside the match breaks, so only one
				// record is promoted.
				if (downloadManagers.get(currentKey) != null) {
					downloadManagers.get(currentKey).pause();
				}
				statusMap.put(currentKey, STATUS_PAUSED);
				downloadList.get(currentIndex).isStatus = STATUS_PAUSED;
				for (int i = 0; i < downloadList.size(); i++) {
					String videoid_classid_subTitleid = downloadList.get(i).videoId + "" + downloadList.get(i).classId + "" + downloadList.get(i).subTitleId;
					if (statusMap.get(videoid_classid_subTitleid).equals(STATUS_WAITING)) {
						statusMap.put(videoid_classid_subTitleid, STATUS_READY);
						downloadList.get(i).isStatus = STATUS_DOWNLOADING;
						if (WifiUtil.getInstance(ObvivexDownLoadService.this).isWifiConnected()) {
							new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, i, downloadList.get(i)).execute();
							break;
						} else if (UiUtils.isMobileNetworkAvailable(ObvivexDownLoadService.this)) {
							String netSet = AppPreferences.getSharedPreferences(context, "mobile_data");
							if (netSet.equals("0")) {
								UiUtils.ToastTextShort(context, toast, "2G/3G/4G网络不能缓存");
								break;
							} else if (netSet.equals("1")) {
								new DownloadTask(ObvivexDownLoadService.this, context, downloadManagers, i, downloadList.get(i)).execute();
							}
						}
						break;
					}
				}
			} else if (currentStatus.equals(STATUS_FAILED)) {
			}
			currentStatus = "";
		}
		// Hands the same list object to AppPreferences, then broadcasts the refrash extra so
		// listeners reload it.
		AppPreferences.downLoadVideoInfosLists = downloadList;
		BroadcastSender.sendBroadCast(context, "refrash", "refrash");
		return super.onStartCommand(intent, flags, startId);
	}

	// -----------------------状态常亮-----------------------------
	private static final String STATUS_READY = "0";
	private static final String STATUS_DOWNLOADING = "1";
	private static final String STATUS_WAITING = "2";
	private static final String STATUS_PAUSED = "3";
	private static final String STATUS_STOPPED = "4";
	private static final String STATUS_FAILED = "5";

	/**
	 * Maps videoId+classId+subTitleId to a status code. After refresh, every record in
	 * downloadList has an entry here.
	 */
	Map<String, String> statusMap = new HashMap<String, String>();
	private String currentKey = "";

	private int currentIndex = 0;
	private String currentStatus = "";
	/**
	 * Pending records in database order. The list positions are the numeric ids that commands
	 * refer to and the index passed to DownloadTask.
	 */
	ArrayList<DownloadInfo> downloadList = new ArrayList<DownloadInfo>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		WifiUtil.getInstance(ObvivexDownLoadService.this).unregisterReceiver();
	}

}
