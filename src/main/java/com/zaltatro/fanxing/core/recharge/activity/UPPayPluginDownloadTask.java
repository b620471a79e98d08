/*
 * Downloads a UnionPay plugin APK on a background thread and hands it to the activity for
 * installation. The response body is streamed into a sibling file with a .temp suffix, which is
 * renamed onto the target only after the copy finishes, so an IOException leaves the existing
 * target untouched. onPostExecute then, unless the activity is finishing, dismisses the progress
 * dialog and either installs the file when isUppayPackage accepts its path or shows a long failure
 * toast.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.crop.StreamUtils;
import com.zaltatro.fanxing.core.common.utils.FileUtils;

final class UPPayPluginDownloadTask extends AsyncTask
{

	UPPayPluginDownloadTask(UPPayActivity activity, File file, ProgressDialog progress){
		this.activity = activity;
		targetFile = file;
		progressDialog = progress;
	}
	
	private File downloadPlugin(){
		DefaultHttpClient httpClient ;
		File file;
		
		httpClient = new DefaultHttpClient();
		// The connection timeout is 3 seconds and the socket read timeout is 5 seconds.
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 3000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 5000);
		HttpGet httpGet = new HttpGet("http://" + System.getProperty("fanxing.host", "download.example") + "/upload/android/UPPayPluginExPro3.0.apk");
		file = null;
		String path = targetFile.getAbsolutePath() + ".temp"; 
		File tmpFile = new File(path);
		// Removes a leftover temp file from an earlier run before writing a new one.
		if(tmpFile.exists()){
			tmpFile.delete();
		}
		FileOutputStream outStream = null;
		InputStream inStream = null;
		try{
			outStream = new FileOutputStream(tmpFile);
			HttpResponse response = httpClient.execute(httpGet);
			inStream = response.getEntity().getContent();
			FileUtils.copyStream(inStream, outStream);
			file = targetFile;
		}
		catch(IOException e1){
			e1.printStackTrace();
			// Returns null here; the finally block still closes both streams.
			return file;
		}
		finally{
			StreamUtils.closeQuietly(outStream);
			StreamUtils.closeQuietly(inStream);
		}
		
		// The old target is deleted first because File.renameTo can fail when the destination
		// already exists.
		if(file.exists()){
			file.delete();
		}
		
		// A failed rename returns null, which onPostExecute reports as a failed download.
		if(!tmpFile.renameTo(file)){
			file = null;			
		}
		
		return file;
	}
	
	@Override
	protected final Object doInBackground(Object[] params){
		return downloadPlugin();
	}
	
	@Override
	protected final void onPostExecute(Object result) { 
		File apkFile = (File)result;
		// While the activity is finishing, the result is dropped and the progress dialog is not
		// touched.
		if(!activity.isFinishing()){
			progressDialog.dismiss();
			if(apkFile != null && activity.isUppayPackage(apkFile.getPath())){
				activity.installApk(apkFile);
			}
			else{
				AppUtils.showLongToast(activity.activity, "下载银联支付插件失败,请重试");
			}			
		}

	}   
	
	private ProgressDialog progressDialog;
	private UPPayActivity activity;
	private File targetFile;
}
