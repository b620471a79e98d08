package com.obvivex.video.util;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.obvivex.video.entities.AppUpdateInfo;
import com.obvivex.video.parser.UpgradeParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.utils.HttpConnector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 版本更新: asks the update service for the newest version, offers it, downloads the apk with a
 * speed notification and hands it to the installer. Handler codes: 22 new version, 44 none, 20
 * download failed, 21 downloaded, 55 speed text.
 */
public class UpdateManager {

	private static final int NOTIFY_ID = 1001;

	private Context context;
	UpdateCallback updateFlag;
	AppUpdateInfo updateInfo;
	String apkPath;
	boolean isDownloading = false;
	long startTime;
	long downloadedBytes;
	private Notification.Builder notification;

	public UpdateManager(Context context) {
		this.context = context;
		File dir = context.getExternalFilesDir(null);
		apkPath = new File(dir != null ? dir : context.getFilesDir(), "ObvivexTV.apk").getPath();
	}

	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 22:
				new AlertDialog.Builder(context).setTitle("检测到新版本 " + updateInfo.getNewVersion())
						.setMessage(updateInfo.getContents())
						.setPositiveButton("立即更新", new ConfirmClickListener(UpdateManager.this))
						.setNegativeButton("以后再说", new DismissClickListener(UpdateManager.this)).show();
				break;
			case 44:
				AppUiUtil.ToastTextShort("已是最新版本");
				break;
			case 55:
				if (!isDownloading && notification != null) {
					notification.setContentText((String) msg.obj);
					notificationManager().notify(NOTIFY_ID, notification.build());
					new Thread(new SpeedMonitorTask(UpdateManager.this)).start();
				}
				break;
			case 20:
				notificationManager().cancel(NOTIFY_ID);
				AppUiUtil.ToastTextShort("下载失败");
				break;
			case 21:
				notificationManager().cancel(NOTIFY_ID);
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
				install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(install);
				break;
			}
		}
	};

	public void setUpdateFlag(UpdateCallback updateFlag) {
		this.updateFlag = updateFlag;
	}

	public void checkVersionThread(boolean isDialog) {
		new Thread(new CheckUpdateTask(this, isDialog)).start();
	}

	/** True when the service names a version newer than the installed one. */
	public boolean checkUpdate() throws SocketTimeoutException, ParserConfigurationException, SAXException {
		String current = currentVersion();
		String xml = HttpUtil.getConnection(ChannelDatabase.getInstance(context).getCheckUpdateURL(current));
		if (xml == null) {
			return false;
		}
		updateInfo = UpgradeParser.domParseData(xml);
		return updateInfo != null && !TextUtils.isEmpty(updateInfo.getUrl())
				&& compareVersions(updateInfo.getNewVersion(), current) > 0;
	}

	private String currentVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "0";
		}
	}

	private static int compareVersions(String a, String b) {
		String[] x = (a == null ? "" : a).split("\\D+"), y = (b == null ? "" : b).split("\\D+");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
			int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
			if (p != q) {
				return p - q;
			}
		}
		return 0;
	}

	void showNotification() {
		notification = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle("正在下载新版本").setContentText("0kb/s");
		notificationManager().notify(NOTIFY_ID, notification.build());
	}

	void startDownloadThread() {
		startTime = System.currentTimeMillis();
		downloadedBytes = 0;
		new Thread(new DownloadTask(this)).start();
		new Thread(new SpeedMonitorTask(this)).start();
	}

	/** Returns the bytes written, 0 on failure. */
	long downloadFile(String url, File file) {
		long total = 0;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(HttpConnector.serverUrl(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			InputStream in = conn.getInputStream();
			FileOutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				total += n;
				downloadedBytes += n;
			}
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return total;
	}

	/** Removes the download notification, if one is shown. */
	public void CancelNotification() {
		notificationManager().cancel(NOTIFY_ID);
	}

	private NotificationManager notificationManager() {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
