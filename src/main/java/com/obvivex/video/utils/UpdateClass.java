/*
 * Checks a remote service for a newer client and shows an optional or a forced update dialog. On
 * confirm it either downloads the APK into the app's external Downloads folder or opens the update
 * link in a viewer. One shared instance holds the last parsed VersionInfo and the progress dialog.
 * getInstance must run first, since it sets the static activity and handler that every other
 * method uses. A confirm button starts a daemon download thread; a complete download is handed,
 * through the caller's handler, to a main-looper handler that dismisses the dialog and launches
 * the installer.
 */
package com.obvivex.video.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obvivex.video.R;
import com.obvivex.video.data.XMLParse;
import com.obvivex.video.meta.VersionInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UpdateClass {
	/**
	 * Created once, while the activity and handler it works with are replaced on every getInstance
	 * call.
	 */
	private static volatile UpdateClass instance = null;
	static Activity activity;
	static Handler handler;
	VersionInfo versionInfo;
	/**
	 * Created by the confirm listeners just before they call downFile; downFile and the download
	 * thread rely on it already being set.
	 */
	ProgressDialog progressDialog = null;
	File tempFile;
	File apkFile;
	/**
	 * Makes a second DownloadTask2 return at once while a download is running; it is cleared only
	 * after the finally block.
	 */
	private boolean isDownloading=false;
	/**
	 * 调起后台
	 */
	public static final int UI_PAUSESERVICE_DAILOG = 0x112;
	
	/**
	 * List停止后台
	 */
	public static final int LIstBase_UI_STOP_NOTIFIER = 0x107;
	
	/**
	 * Video停止后台
	 */
	public static final int UI_STOP_NOTIFIER = 0x108;
	
	private UpdateClass(){
		if(instance==null){
			instance = this;
		}
	}
	
	/**
	 * Always overwrites the static activity and handler, so the latest caller's activity receives
	 * the dialogs, intents and finish calls.
	 */
	public synchronized static UpdateClass getInstance(Activity activity,Handler handler){
		UpdateClass.activity = activity;
		UpdateClass.handler = handler;
		if(instance==null){
			instance = new UpdateClass();
		}
		return instance;
	}
	
	/**
	 * Returns true only when the parsed VersionInfo is non-null, its update type is neither "0"
	 * nor "-1", and its update URL is non-empty. A null connection or any exception yields false.
	 */
	public boolean checkUpdate(String pos) {
		int version = AttriExtractor.getClientVersionName(activity);
		String url = URLGenerator.getInstance().getCheckUpdateURL(version,pos);
		InputStream stream = null;
		BufferedReader reader = null;
		try {
			URLConnection conn = HttpConnector.getHttpConnection(url);
			if(conn == null)return false;
			stream = conn.getInputStream();
			reader = new BufferedReader(new InputStreamReader(stream, URLGenerator.encode));
			String line = reader.readLine();
			// Lines are joined without their breaks and re-encoded in the same charset, so the XML
			// parser reads a complete in-memory stream.
			StringBuffer buffer = new StringBuffer();
			while(line != null){
				buffer.append(line);
				line = reader.readLine();
			}
			stream =  new ByteArrayInputStream(buffer.toString().getBytes(URLGenerator.encode));
			XMLParse.getInstance().parseVersionXML(stream);
			// Kept in the field so that showUpdateDialog and the listeners can read it later.
			versionInfo = XMLParse.getInstance().getVerInfo();
			if(versionInfo != null){
				String type = versionInfo.getmUpdateType();
				String urlString = versionInfo.getmUpdateUrl();
				if("0".equals(type) || "-1".equals(type))return false;
				if((urlString == null || "".equals(urlString)))
					return false;
				Log.i("checkUpdate", "check the new version");
				return true;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try {
				if(reader!=null)
					reader.close();
				if(stream!=null)
					stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	/**
	 * Shows the dialog on the calling thread, then runs the download on a daemon thread so the
	 * thread does not keep the process alive.
	 */
	public void downFile(final String url) {
		progressDialog.show();
		Thread thread = new Thread(new DownloadTask2(url));
		thread.setDaemon(true);
		thread.start();
	}
	private class DownloadTask2 implements Runnable{
		private String urlStr;
		public DownloadTask2(String urlStr){
			this.urlStr = urlStr;
		}
		public void run() {
			if(isDownloading)return;
			else isDownloading = true;
			if(progressDialog==null)return;
			// The name is the text after the last slash; for example, a/b/app.apk gives app.apk,
			// and the partial file is then app.apk.temp.
			String fileName = urlStr.substring(urlStr.lastIndexOf("/")+1, urlStr.length());
			HttpURLConnection conn = null;
			InputStream in = null;
			FileOutputStream out = null;
			try {
				conn = (HttpURLConnection) (new URL(urlStr)).openConnection();
				// The total size comes from the Content-Length header; if the header is absent or
				// not numeric, parsing throws and the catch path dismisses the dialog.
				double totalSize = Double.parseDouble(conn.getHeaderField("Content-Length"));
				in = conn.getInputStream();
				tempFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
						new StringBuffer(fileName).append(".temp").toString());
				// A leftover .temp file is deleted and recreated, so writing always starts from an
				// empty file.
				if(!tempFile.exists()){
					tempFile.createNewFile();
					out = new FileOutputStream(tempFile);
				}else {
					tempFile.delete();
					tempFile.createNewFile();
					out = new FileOutputStream(tempFile);
				}
				int readCount = 0;
				double count = 0;
				int process ;
				byte[]buf = new byte[1024];
				while((readCount = in.read(buf))!=-1){
					out.write(buf, 0, readCount);
					count += readCount;
					// Percent done, rounded down: 512 of 2048 bytes gives floor(25.0) = 25.
					process = (int)Math.floor((count/totalSize)*100);;
					progressDialog.setProgress(process);
				}
				// Only a download whose byte count equals the header size becomes an APK; a short
				// read leaves the .temp file in place and never installs.
				if(count==totalSize){
					// createTempFile makes a uniquely named file, which is deleted below so that
					// renameTo can move the download onto that name.
					File file = File.createTempFile(fileName, ".apk",activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
					//再检测一次文件
					if(file != null){
						if(file.exists()){
							file.delete();//如果文件存在则先删除原文件
						}	
					}
					apkFile = file;
					tempFile.renameTo(file);
					notifyUpdate();
				}
			}catch (Exception e) {
				e.printStackTrace();
				// Dismissal is posted to the main-looper handler so the dialog is touched on the
				// UI thread, and only while the activity is still alive.
				updateHandler.post(new Runnable() {
					public void run() {
						if(progressDialog!=null && activity!=null && !activity.isFinishing()){
							progressDialog.dismiss();
						}
					}
				});
				// On failure, the partial .temp file and any APK file already assigned are
				// removed; out is nulled so that finally does not close it again.
				if(out!= null){
					try {
						out.close();
						if(apkFile!= null)apkFile.delete();
						if(tempFile!=null){
							tempFile.delete();
							tempFile = null;
						}
						out = null;
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}finally{
				try {
					if(out != null)out.close();
					if(in != null)in.close();
					if(conn != null)conn.disconnect();
				}catch(Exception e){
					e.printStackTrace();
					if(activity!= null){
						if(!activity.isFinishing()){
							progressDialog.dismiss();
						}
					}
				}
			}
			isDownloading = false;
		}
	}
	public VersionInfo getVersionInfo() {
		return versionInfo;
	}
	/**
	 * Type "1" gives a dialog with confirm and postpone; type "2" adds an exit button and uses the
	 * forced listeners; any other type shows nothing. Both dialogs are non-cancelable, so a button
	 * must be chosen.
	 */
	public void showUpdateDialog() {
		if(versionInfo == null)return;
		String type = versionInfo.getmUpdateType();
		String changes = versionInfo.getmChanges();
		String content = versionInfo.getmContents();
		if("1".equals(type)){
			StringBuffer msgBuffer = new StringBuffer(activity.getString(R.string.updatecontent));
			msgBuffer.append(changes).append("\n");
			if(content!=null && !"".equals(content))
				msgBuffer.append("\n").append(content);
			new AlertDialog.Builder(activity).setCancelable(false)
			.setTitle(activity.getString(R.string.update)).setMessage(msgBuffer.toString())
			.setPositiveButton(activity.getString(R.string.confirm), new ConfirmUpdateListener())
			.setNeutralButton(R.string.postpone, new PostponeUpdateListener()).show();
		}else if("2".equals(type)){
			StringBuffer msgBuffer = new StringBuffer(activity.getString(R.string.updatecontent));
			msgBuffer.append(changes).append("\n");
			if(content!=null && !"".equals(content))
				msgBuffer.append("\n").append(content);
			new AlertDialog.Builder(activity).setCancelable(false)
			.setTitle(activity.getString(R.string.update)).setMessage(msgBuffer.toString())
			.setPositiveButton(activity.getString(R.string.confirm), new ForceConfirmListener())
			.setNeutralButton(R.string.skip_update, new ForceLaterListener())
			.setNegativeButton(activity.getString(R.string.exit_client), new ForceExitListener()).show();
		}
	}
	/**
	 * An APK URL is downloaded under a non-cancelable progress dialog; any other URL is opened
	 * with ACTION_VIEW and the activity is finished.
	 */
	class ForceConfirmListener implements OnClickListener{
		public void onClick(DialogInterface dialog, int which) {
			String url = versionInfo.getmUpdateUrl();
			if(url.endsWith(".apk")){
				progressDialog = new ProgressDialog(activity);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(activity.getString(R.string.downloading));
				progressDialog.setCancelable(false);// 不能取消
				downFile(url);
			}
			else {
				Uri uri = Uri.parse(url);
				activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				activity.finish();
			}
		}
	}
	/**
	 * The skip and postpone listeners both send the same message to the caller's handler and leave
	 * the reaction to the caller.
	 */
	class ForceLaterListener implements OnClickListener{
		public void onClick(DialogInterface dialog, int which) {
			handler.sendEmptyMessage(UI_PAUSESERVICE_DAILOG);
		}
	}
	class ForceExitListener implements OnClickListener{
		public void onClick(DialogInterface dialog, int which) {
			activity.finish();
		}
	}
	class PostponeUpdateListener implements OnClickListener{
		public void onClick(DialogInterface dialog,int which){
			handler.sendEmptyMessage(UI_PAUSESERVICE_DAILOG);
		}
	}
	/**
	 * Same flow as ForceConfirmListener, except that the progress dialog can be cancelled.
	 */
	class ConfirmUpdateListener implements OnClickListener{
		public void onClick(DialogInterface dialog,int which){
			String url = versionInfo.getmUpdateUrl();
			if(url.endsWith(".apk")){
				progressDialog = new ProgressDialog(activity);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(activity.getString(R.string.downloading));
				progressDialog.setCancelable(true);
				downFile(url);
			}
			else {
				Uri uri = Uri.parse(url);
				activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				activity.finish();
			}
		}
	}
	
	private final class UpdateHandler extends Handler {
		// The first getInstance may run on a worker thread (the menu's update check); the dialog is the main thread's.
		UpdateHandler() {
			super(Looper.getMainLooper());
		}

		public void handleMessage(Message msg){
			switch(msg.what){
			// Message 1 comes only from PostUpdateTask after a complete download; the install runs
			// only if the progress dialog still exists.
			case 1:
				if(progressDialog!=null){
					progressDialog.dismiss();
					installApk();
				}
				break;
			}
		}
	}
	Handler updateHandler = new UpdateHandler();
	/**
	 * Posts through the caller's handler, whose PostUpdateTask then messages updateHandler, so the
	 * install always runs on the main looper.
	 */
	protected final void notifyUpdate() {
		handler.post(new PostUpdateTask());
	}
	private class PostUpdateTask implements Runnable{
		public void run() {
			updateHandler.sendEmptyMessage(1);
		}
	}
	protected final void installApk() {
		// Makes the downloaded file readable to other apps so the package installer can open it,
		// then finishes the activity after handing off.
		String[] perm = {"chmod", "644", apkFile.getAbsolutePath()};
		try {Runtime.getRuntime().exec(perm);} catch (IOException e) {e.printStackTrace();}
		Uri uri = Uri.fromFile(apkFile);
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
		activity.startActivity(intent);
		activity.finish();
	}
}
