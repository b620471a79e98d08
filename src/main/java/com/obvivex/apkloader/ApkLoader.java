package com.obvivex.apkloader;

import android.app.Application;
import android.content.res.AssetManager;

import java.io.File;
import java.io.InputStream;

import com.obvivex.video.download.DownloadTask;
import obvivex.android.common.otherapk.CacheStore;

public class ApkLoader {
	Application application;
	
	LoadCallback loadResultCallback; 
	
	DownloadCallback downloadListener;

	public ApkLoader(Application application) {
		this.application = application;
	}

	private final static String APK_NAME = "ObvivexPlayerUrl.apk";

	/**
	 * 从url获取apk
	 */
	public void dowloadingApk(String url,DownloadCallback loadResultCallback) {
		this.downloadListener=loadResultCallback;
		new ApkDownloadTask(this).execute(url);
	}

	/**
	 * 从服务器下载
	 */
	public boolean downloadingApkFromService(String urlStr, String fileName,
			File path) {
		File apk = new File(path,fileName);
		File tempFile = new File(path, "_temp");
		DownloadTask loader = new DownloadTask(apk, tempFile, urlStr, 0L);
		loader.setSleepSeconds(5L);
		loader.setHandler(null);
		return loader.download();
	}
	/**
	 * 把assets中的apk复制到指定的文件夹
	 * @param path  文件夹
	 * @param name  apk名字
	 * @return  0 成功/ 1 Apk已经存在/ -1 失败
	 */
	public int downFile(String path, String name, String url) {
		InputStream is = null;
		try {
			CacheStore cacheStore=new CacheStore(application);
			boolean apkState=cacheStore.isFileExist(path+name);
			if(!apkState){
				is = getFromAssets(name);
				File cacheFile =cacheStore.writeToSDFromInput(path, name,is);
				return cacheFile==null?-1:0;
			}
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
		
	}

	/**
	 * 从本地assets获取
	 */
	public InputStream getFromAssets(String fileName) {
		InputStream is = null;
		try {
			AssetManager am = application.getResources().getAssets();
			is = am.open(fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return is;
	}

	/**
	 * 加载并运行目标方法
	 */
	public void loadingApkRunMethod(String apkPath,LoadCallback loadResultCallback){
		this.loadResultCallback=loadResultCallback;
		String apkDir = application.getFilesDir().getAbsolutePath() + File.separator + "apk"+ File.separator;
		new DexLoadTask(this,apkPath,apkDir,APK_NAME).execute("");
	}
}
