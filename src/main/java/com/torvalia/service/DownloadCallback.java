/*
 * Reacts to download events for one DownloadStartTask by updating the status map and info list
 * held by its service, then broadcasting "refrash" so listeners redraw. Progress and speed events
 * are forwarded on short-lived threads after a 500 ms delay. Completion opens the package
 * installer for the downloaded apk, removes the finished entry and starts the first entry whose
 * status is "2". Low storage and error codes 2, 4 and 5 either restart work, drop the entry, or
 * mark it "4" and move on. Every list change is copied into ObvivexTVApp.downLoadAPkInfosLists.
 */
package com.torvalia.service;

import android.content.Intent;
import android.net.Uri;

import com.download.kanke.common.download.util.DownloadProgressListener;
import com.download.kanke.common.download.util.FileUtils;
import com.torvalia.apkstore.ApkBroadcastHelper;
import com.torvalia.apkstore.ApkDao;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

import java.io.File;

/**
 * 此类是对各种 状态的监听
 */
class DownloadCallback extends DownloadProgressListener {
	/**
	 * The task whose events this callback handles; it gives access to the service, the downloader
	 * map, the apk id, the info and the sizes.
	 */
	final DownloadStartTask task;

	DownloadCallback(DownloadStartTask task) {
		this.task = task;
	}

	@Override
	public void downProcess(int mSDCardLeft) {
		super.downProcess(mSDCardLeft);

	}

	// 当前手机内部存储不足时调用
	@Override
	public void downSdcardLow() {

		super.downSdcardLow();
		AppUiUtil.ToastTextShort("存储空间不足!");

		// 在下载管理器中将正在下载的apk设为非下载状态
		task.service.statuses.put(task.apkId, "4");
		// Status is kept in two places, the service map keyed by apk id and the info object, so
		// both are set.
		task.info.isStatus = "4";

		// 将列表中的所有任务置为状态4，并重新启动下载
		for (int i = 0; i < task.service.downloadInfos.size(); i++) {
			String appid = task.service.downloadInfos.get(i).id;

			task.service.statuses.put(appid, "4");
			task.service.downloadInfos.get(i).isStatus = "4";

			// Each entry is restarted with its list index as thread index, which is the "position"
			// value its broadcasts carry.
			DownloadStartTask startTask = new DownloadStartTask(task.service, task.context, task.downloaders, i, task.service.downloadInfos.get(i));
			startTask.execute();

			ObvivexTVApp.downLoadAPkInfosLists = task.service.downloadInfos;
		}

		ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");
	}

	// 延迟广播当前下载速度
	@Override
	public void downSpeed(String mSpeed) {
		// The speed is captured in the runnable, so a later call cannot change what this broadcast
		// sends.
		new Thread(new SpeedBroadcastTask(this, mSpeed)).start();
	}

	@Override
	public void downUpdate(int compSize) {
		// The progress broadcast reads completeSize only after its 500 ms sleep, so it normally
		// reports the value stored on the next line.
		new Thread(new ProgressBroadcastTask(this)).start();

		task.completeSize = compSize;
		// Completion needs both sizes non-zero and started still true. Clearing started first
		// makes install and cleanup run once even if more updates arrive; for example, fileSize
		// 1000 with compSize 1000 triggers it, and compSize 0 never does.
		if (task.completeSize != 0 && task.fileSize != 0 && task.completeSize >= task.fileSize && task.started) {
			task.started = false;

			LogUtil.out("下载成功");
			// 下载成功，安装apk

			Uri uri = Uri.fromFile(new File(AppPreferences.path + task.apkId, task.apkId + ".apk"));
			// The apk is read from AppPreferences.path + apkId, file apkId.apk; NEW_TASK is needed
			// because the start comes from a service context, not an activity.
			Intent inst = new Intent(Intent.ACTION_VIEW);
			inst.setDataAndType(uri, "application/vnd.android.package-archive");
			inst.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			task.service.context.startActivity(inst);

			// 在下载管理器中删除下载成功的apk
			if (task.downloaders.get(task.apkId) != null) {
				task.downloaders.get(task.apkId).delete(true);
				task.downloaders.get(task.apkId).reset();
				task.downloaders.remove(task.apkId);

				task.service.statuses.remove(task.apkId);

				// Removing the info shifts later entries down, so the loop below restarts an entry
				// under its new index.
				task.service.downloadInfos.remove(task.info);
				ObvivexTVApp.downLoadAPkInfosLists = task.service.downloadInfos;
			}

			// 查找状态为2的任务，重新启动下载
			for (int i = 0; i < task.service.downloadInfos.size(); i++) {
				String appid = task.service.downloadInfos.get(i).id;
				// Only the first entry with status "2" is restarted; its map status becomes "0"
				// while its info status becomes "1", and the method returns after one refresh
				// broadcast.
				if (task.service.statuses.get(appid).equals("2")) {
					task.service.statuses.put(appid, "0");
					task.service.downloadInfos.get(i).isStatus = "1";

					DownloadStartTask startTask = new DownloadStartTask(task.service, task.context, task.downloaders, i, task.service.downloadInfos.get(i));
					startTask.execute();
					ObvivexTVApp.downLoadAPkInfosLists = task.service.downloadInfos;
					ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");
					return;
				}
			}
			// Reached when no entry has status "2", so the list still refreshes after the removal.
			ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");

		}

	}

	@Override
	public void error(int errorcode) {

		// 网络断开时，下载任务并没有删除
		// 将网络断开的下载任务置为3（状态为5的除外）
		if (!FileUtils.isNetworkIsAvailable(task.context)) {
			// With no network, every entry except those with status "5" is set to "3", and the
			// error code is not checked.
			for (int i = 0; i < task.service.downloadInfos.size(); i++) {
				String appid = task.service.downloadInfos.get(i).id;
				if (!task.service.statuses.get(appid).equals("5")) {
					task.service.statuses.put(appid, "3");
				}
			}

			ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");
			return;
		}

		// 错误码2：重新启动当前下载
		if (errorcode == 2) {
			// The same info is restarted at the same thread index by a new task that shares the
			// downloader map.
			DownloadStartTask startTask = new DownloadStartTask(task.service, task.context, task.downloaders, task.threadIndex, task.info);
			startTask.execute();
		}
		// 不支持的文件格式,需删除下载进程
		else if (errorcode == 4) {

			AppUiUtil.ToastTextShort("此格式不支持下载!");

			// 在下载管理器中删除下载出错的apk
			if (task.downloaders.get(task.apkId) != null) {
				// Unlike completion, the record is also deleted through ApkDao; nothing happens if
				// no downloader is registered for this apk id.
				task.downloaders.get(task.apkId).delete(false);
				task.downloaders.get(task.apkId).reset();
				task.downloaders.remove(task.apkId);

				task.service.statuses.remove(task.apkId);

				task.service.downloadInfos.remove(task.info);
				ApkDao.getIntance(task.service.context).delectByAPKId(task.apkId);

				ObvivexTVApp.downLoadAPkInfosLists = task.service.downloadInfos;
				ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");

			}

		}
		// 错误码5：将当前下载置为失败，并启动状态为2的下一个任务
		else if (errorcode == 5) {

			// 在下载管理器中将正在下载的apk设为非下载状态
			task.service.statuses.put(task.apkId, "4");
			task.info.isStatus = "4";

			// 查找状态为2的任务，重新启动下载
			for (int i = 0; i < task.service.downloadInfos.size(); i++) {
				String appid = task.service.downloadInfos.get(i).id;
				if (task.service.statuses.get(appid).equals("2")) {
					task.service.statuses.put(appid, "0");
					task.service.downloadInfos.get(i).isStatus = "1";

					DownloadStartTask startTask = new DownloadStartTask(task.service, task.context, task.downloaders, i, task.service.downloadInfos.get(i));
					startTask.execute();

					ObvivexTVApp.downLoadAPkInfosLists = task.service.downloadInfos;
					ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");
					return;
				}
			}
			ApkBroadcastHelper.sendBroadApkCast(task.service.context, "refrash", "refrash");

			// Shown only when no status "2" entry was found, since the loop returns early after
			// starting one.
			AppUiUtil.ToastTextShort(task.info.title + "  下载失败");
		}
	}
}
