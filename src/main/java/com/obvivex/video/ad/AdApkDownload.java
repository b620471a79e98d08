/*
 * Offers the user a plugin APK. A parameter string of the form name%url is split into the plugin
 * name and download URL, which feed either a yes/no dialog or an HTML page in a WebView. The
 * dialog listeners, the download runnable and the UI-update runnable all receive this object.
 * startDownload runs the download on a new thread, and notifyUiThread posts UI work back through
 * the given Handler. installApk then hands the saved file to the system package installer and
 * finishes the activity.
 */
package com.obvivex.video.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.webkit.WebView;

import com.obvivex.video.R;

import java.io.File;
import java.io.IOException;

/**
 * apk download class
 * 
 * @param Activity
 *            activity
 * @parma Handler handler
 */
public class AdApkDownload {
	/**
	 * Filled by parseParams; both stay empty until showApkDownloadDialog or showApkWebView runs.
	 */
	private String pluginName = ""; // such as "Flash"
	Activity activity;
	Handler handler;
	String downloadUrl = "";
	ProgressDialog progressDialog;
	/**
	 * Sets where installApk looks for the downloaded file: the external storage root when true, or
	 * the app's files directory when false.
	 */
	boolean externalStorage = false; // false use internal storage
	// handler type
	public static final int UI_STOP_NOTIFIER = 0x0108;
	public static final int UI_THREADING_NOTIFIER = 0x0109;
	public static final int UI_NET_ERROR = 0x0110;
	public static final int UI_UPDATE_DAILOG = 0x0111;
	public static final int UI_PAUSESERVICE_DAILOG = 0x0112;

	public AdApkDownload(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	private void parseParams(String params){
		// Splits on every %, so "Flash%X" gives name Flash and URL X, and parts after the second
		// are ignored. Input without a % throws ArrayIndexOutOfBoundsException at the second
		// index.
		String[] value = params.split("%");
		pluginName = value[0];
		downloadUrl = value[1];
	}

	protected final void notifyUiThread() {
		handler.post(new UiUpdateRunnable(this));
	}

	protected final void startDownload(String downloadUrl) {
		// progressDialog must already be assigned, because show is called on it before the worker
		// thread starts.
		progressDialog.show();
		new Thread(new DownloadRunnable(this,downloadUrl)).start();
	}

	protected final void installApk() {
		// install apk
		File file = null;
		if (externalStorage) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			file = new File(sdCardDir, "flashplayer.apk");
		} else {
			File files = activity.getFilesDir();
			file = new File(files, "flashplayer.apk");
		}
		// Mode 644 makes the file world-readable, so the package installer, running as another
		// app, can read it from the private directory. The install intent is sent even if chmod
		// fails.
		String command = new StringBuffer("chmod 644 ").append(
				file.getAbsolutePath()).toString();
		try {
			Runtime.getRuntime().exec(command).waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Restores the interrupt status that the catch swallowed.
			Thread.currentThread().interrupt();
		}
		Uri uri = Uri.fromFile(file);
		Intent installIntent = new Intent(Intent.ACTION_VIEW)
				.setDataAndType(uri,
						"application/vnd.android.package-archive");
		activity.startActivity(installIntent);
		// The activity closes right after handing off to the installer.
		activity.finish();
	}

	/**
	 * check plugin editionlib is or not exist
	 * 
	 * @param pluginPackName
	 *            plugin packname
	 * @return
	 */
	public boolean checkApkExist(String pluginPackName) {
		String packageName = pluginPackName;
		if (packageName != null && "".equals(packageName)) {
		}
		try {
			// GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept. Any
			// exception, not only a missing package, returns false.
			activity.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String pluginHtml() {
		StringBuffer sb = new StringBuffer("");
		// downloadUrl and pluginName are inserted into the markup as they are, without escaping.
		sb.append("  <html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\" /><title>Flash插件</title></head>"
						+ "<body><p>没有安装Flash插件，不能播放</p>"
						+ "<p>请 <a href=\""+downloadUrl+"\">点击下载</a>"
						+ pluginName + "插件" + "</p>" + "</body></html>");
		return sb.toString();
	}

	public void showApkDownloadDialog(String params) {
		parseParams(params);
		String str = activity.getString(R.string.ad_dialog_plugin_absent);
		str = new StringBuffer(str).append("\n")
				.append(activity.getString(R.string.ad_dialog_rec_download))
				.append(pluginName).append("\n").toString();
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.menu_update))
				.setMessage(str)
				.setPositiveButton(activity.getString(R.string.ad_dialog_yes),
						new PositiveClickListener(this))
				.setNegativeButton(activity.getString(R.string.ad_dialog_no),
						new NegativeClickListener(this)).show();
	}

	public void showApkWebView(WebView webView,String params) {
		parseParams(params);
		String html = pluginHtml();
		// pluginHtml's output starts with two spaces and "<html", so these four characters are "
		// <h" and the content branch runs. A null webView is skipped in either branch.
		String kk = html.substring(0, 4);
		if (kk.compareToIgnoreCase("http") == 0) {
			if (webView != null)
				webView.loadUrl(html);
		} else {
			// content
			if (webView != null)
				webView.loadDataWithBaseURL("about:blank", html, "text/html",
						"utf-8", null);
		}
	}
}
