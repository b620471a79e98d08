package com.obvivex.video.player;

import android.os.Environment;

import com.obvivex.video.utils.HttpConnector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads the plug-in (from the server the setting names) to flashplayer.apk (on the SD card when one is mounted, else in the app's
 * files), keeping the percentage done in ApkCheck.progress (-1 when it failed), then tells the
 * main thread.
 */
class ApkDownloadRunnable implements Runnable {
	final ApkCheck apkCheck;
	private final String url;

	ApkDownloadRunnable(ApkCheck apkCheck, String url) {
		this.apkCheck = apkCheck;
		this.url = url;
	}

	public void run() {
		ApkCheck.progress = 0;
		try {
			HttpResponse response = new DefaultHttpClient().execute(new HttpGet(HttpConnector.serverUrl(url)));
			HttpEntity entity = response.getEntity();
			long length = entity.getContentLength();
			apkCheck.useExternalStorage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
			File dir = apkCheck.useExternalStorage ? Environment.getExternalStorageDirectory()
					: apkCheck.activity.getFilesDir();
			InputStream is = entity.getContent();
			FileOutputStream fos = new FileOutputStream(new File(dir, "flashplayer.apk"));
			byte[] buf = new byte[1024];
			long count = 0;
			int read;
			while ((read = is.read(buf)) != -1) {
				fos.write(buf, 0, read);
				count += read;
				if (length > 0) {
					ApkCheck.progress = (int) (count * 100 / length);
				}
			}
			fos.close();
			is.close();
			ApkCheck.progress = 100;
		} catch (Exception e) {
			e.printStackTrace();
			ApkCheck.progress = -1;
		}
		apkCheck.notifyUiUpdate();
	}
}
