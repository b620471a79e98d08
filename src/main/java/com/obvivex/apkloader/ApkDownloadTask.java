package com.obvivex.apkloader;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

class ApkDownloadTask extends AsyncTask<String, Void, String> {
	final ApkLoader apkLoader;

	ApkDownloadTask(ApkLoader apkLoader) {
		this.apkLoader = apkLoader;
	}

	@Override
	protected String doInBackground(String... params) {
		String autoXapk = "";
		String urlStr = params[0];
		String apkDir = apkLoader.application.getFilesDir().getAbsolutePath() + File.separator + "apk" + File.separator;
		File fileTest = new File(apkDir);
		if (!fileTest.exists()) {
			fileTest.mkdirs();
		}

		boolean isDownLoad = apkLoader.downloadingApkFromService(urlStr, "ObvivexPlayerUrl.apk",
				fileTest);
		autoXapk = isDownLoad ? "true" : "false";

		return autoXapk;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if ("true".equals(result)) {
			apkLoader.downloadListener.end(true);
			Log.i("LoadingApk", "Download success");

		} else {
			apkLoader.downloadListener.end(false);
			Log.i("LoadingApk", "Download fail");
		}

	}
}
