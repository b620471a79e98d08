package com.obvivex.android.phone;

import android.app.Activity;

import java.io.File;
import java.io.InputStream;

import obvivex.android.common.downloadfile.DownloadTask;
import obvivex.android.common.otherapk.FileUtils;

public class LoadingApkPhone {
	private static final String apkFileName="ObvivexPlayerUrl.apk";
	Activity activity;
	public LoadingApkPhone(Activity activity) {
		super();
		this.activity = activity;
	}
	
	LoadingApkEndListener apkEndListener;
	
	public static interface LoadingApkEndListener{
		public void end(boolean isOk);
	}
	
	public static interface LoadingMethodEndListener{//加载方法的监听事件
		public void end(String method);
	}
	
	public void dowloadingApk(String httpUrl,LoadingApkEndListener listener){
		this.apkEndListener = listener;
		ApkDownloadTask apkt = new ApkDownloadTask(this);
		apkt.execute(httpUrl);
	}
	
	public  int downFile(String filePath, String fileName,String url) {//下载内置应用
		InputStream inputStream = null;
		try {
			FileUtils fileUtils = new FileUtils(activity);

			if (fileUtils.isFileExist(filePath + fileName)) {
				return 1;
			} else {
				inputStream = getFromAssets(fileName);
				File file = fileUtils.writeToSDFromInput(filePath, fileName,
						inputStream);
				if (file == null) {// 表示下载失败
					return -1;
				}
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}finally{
			try {
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
	}
	public boolean downloadingApkFromService(String apkDownloadUrl,String apkFileName,File apkFileDir){//从服务器上下载APK
		File apkFile = new File(apkFileDir,apkFileName);
		File tempFile = new File(apkFileDir,"_temp");
		DownloadTask task = new DownloadTask(apkFile, tempFile, apkDownloadUrl, 0);
		task.setSleepSeconds(5);
		task.setHandler(null);
		return task.download();
	}
	
	  
	  public InputStream getFromAssets(String fileName){ 
	         InputStream inputStream = null;

	          try { 
	           inputStream = activity.getResources().getAssets().open(fileName); 
	    } catch (Exception e) { 
	        e.printStackTrace(); 
	    } 

	     return inputStream; 
	  } 

	LoadingMethodEndListener methodEndListener;
	public void loadingApkRunMethod(String packageName,String method,LoadingMethodEndListener listener){
		this.methodEndListener = listener;
		String apkFilePath = activity.getFilesDir().getAbsolutePath()+File.separator+"apk"+File.separator;
		ApkLoadTask task = new ApkLoadTask(this, packageName, apkFilePath, apkFileName, method);
		task.execute("");
	}
	
	
	
	
}
