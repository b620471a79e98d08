package com.obvivex.bitmap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.AndroidHttpClient;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.lib.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.teleal.cling.transport.spi.InitializationException;

/** 
 * 背景图片的下载、缓存与回收管理类
 */
public class BitmapManager {
	
	private Application application;	
	
	private static final int trimCount = 250;
	private static final int maxCachedFiles = 500;
	
	private static final String uninitializedCacheMessage = "uninitialized cache path, please call init before call this function";
	
	private static final int maxRetries = 3; 	
	private static final int timeoutMs = 1000;
	
	/**
	 * 缓存目录。只能在init函数中被赋值
	 */
	static String cacheDir = "";
	
	/**
	 * 默认的背景图片资源文件id
	 */
	static int defaultBgResId;
	
	Handler handler = new BitmapHandler(this);
	
	/**
	 * 缓存view与其背景bitmap的key-value，用于回收不再使用的bitmap
	 */
	static HashMap<View, Bitmap> viewBitmaps = new HashMap<View, Bitmap>(); 
	
	protected static final String defaultBgPrefsName = "default_bg";
	
	protected static final String bgSecondsKey = "bg_seconds_tv2";
	
	static BitmapManager instance = null;
	
	private BitmapManager(){
	}
	
	/**
	 * 初始化缓存路径
	 */
	public void init(Application app){
		application = app;
		
		String ctxCacheDir = application.getCacheDir().toString();		
		if(keepBackgroundBitmap != null && !keepBackgroundBitmap.isRecycled()){
			keepBackgroundBitmap.recycle();
			keepBackgroundBitmap = null;
		}		
		cacheDir = ctxCacheDir + "/metro/";
		
		File dir = new File(cacheDir);		
		if(dir.exists()){
			if(!dir.isDirectory()){
				dir.delete();
				dir.mkdirs();
			}
		}else{
			dir.mkdirs();
		}
		
		new CacheTrimThread().start();
	}
	
	/** 
     * 更新默认背景图片缓存文件的最后修改日期，<br/> 
     * 防止默认背景图片被缓存清空线程删除 
     */   
    private static void touchDefaultBgFiles(){
    	SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences(BitmapManager.defaultBgPrefsName, Context.MODE_PRIVATE);
		String bghome= preferences.getString(BackgroundType.HOME.getName(), "");
		String bgwlcome = preferences.getString(BackgroundType.WELCOME.getName(), "");
		touchCacheFile(bgwlcome);
		touchCacheFile(bghome);
    }
	
	/** 
     * 更新默认背景图片缓存文件的最后修改日期，防止其被删除，<br/> 
     * 缓存文件超过500个时删除最旧的250个 
     */   
    private static void trimDefaultBgCache(){
    	SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences(BitmapManager.defaultBgPrefsName, Context.MODE_PRIVATE);
		String bghome= preferences.getString(BackgroundType.HOME.getName(), "");
		String bgwlcome = preferences.getString(BackgroundType.WELCOME.getName(), "");
		touchCacheFile(bgwlcome);
		touchCacheFile(bghome);
		
		File[] caches = new File(cacheDir).listFiles();
		if(caches.length>maxCachedFiles){
			for(int i=0;i<caches.length-1;i++){
				for(int j=0;j<caches.length-1;j++){
					if(caches[j].lastModified()>caches[j+1].lastModified()){
						File temp = caches[j];
						caches[j] = caches[j+1];
						caches[j+1] = temp;
					}
				}
			}
			for(int i=0;i<trimCount;i++){
				File file = caches[i];
				file.delete();
			}
		}
    }
    
	/** 
     * 回收不再显示的控件所用的背景Bitmap<br/> 
     * 已经销毁或不可见的BitmapActivity的view以及对应的背景Bitmap会在该函数中被回收
     */   
	private static void recycleUnusedBitmaps(){
		synchronized (instance) {
			File[] caches = new File(cacheDir).listFiles();
			Iterator<View> keys = viewBitmaps.keySet().iterator();
			List<View> uselessViews = new ArrayList<View>();
			while(keys.hasNext()){
				View v = keys.next();
				BitmapActivity host = (BitmapActivity)v.getTag();
				if (
						(
						host == null ||
						(host != null && (host.isFinishing() || (host.isVisible && !v.isShown())))
						) &&
						!v.isShown()
					){
					uselessViews.add(v);
				}
				
			}
			
			for(int i=0;i<uselessViews.size();i++){
				try{
					View view = uselessViews.get(i);
					if(defaultBgResId!=0){
						view.setBackgroundResource(defaultBgResId);
					}
					Bitmap bm = viewBitmaps.get(view);
					if(bm != null){
						bm.recycle();
					}
					viewBitmaps.remove(view);
					Log.e("error", "hashmap!!:"+viewBitmaps.size());
					view.setTag(null);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 默认欢迎背景图片资源文件中尚在使用的位图
	 */
	static Bitmap keepBackgroundBitmap;
	
	public static BitmapManager getInstance(){
		if(instance == null){
			instance = new BitmapManager();
		}
		return instance;
	}
	
	/**
	 * 为该view设置背景图片即时保持状态的图片
	 * @param view
	 * @param bgResName
	 * @param bgResId
	 * @param defaultBg
	 * @param force <br/>
	 * 		为false时，欢迎背景被改变后仍然使用内存中旧的背景图片<br/>
	 * 		为true时重新读取缓存中的图片
	 */
	public void setAutoBackGround(View view, String bgResName, int bgResId, BackgroundType defaultBg, boolean force){
		checkInitialized();
		SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences(BitmapManager.defaultBgPrefsName, Context.MODE_PRIVATE);
		if(!preferences.getString(defaultBg.getName(), "").equals("") ){			
			applyBackground(view, bgResName, bgResId, 1, force);
		}else{			
			if(view!=null && bgResId!=0){
				view.setBackgroundResource(bgResId);
			}
			
			String localPath = cacheDir + toCacheFileName(bgResName);
			File file = new File(localPath);
			if(!file.exists()){
				GetPictureThread t = new GetPictureThread(
					localPath,
					bgResName,
					new BackgroundCallbackHandler(view, bgResId, defaultBg.getName()),
					1
				);
				t.start();
			}
		}
	}
	
	/**
	 * 为该view设置背景图片
	 * @param view
	 * @param bgResName 网络图片资源名
	 * @param bgResId 本地图片资源id
	 */
	public void setBackGround(View view, String bgResName, int bgResId){
		checkInitialized();
		if(bgResName!=null && !bgResName.equals("")){
			applyBackground(view, bgResName, bgResId, 0, false);
		}else{
			view.setBackgroundResource(bgResId);
		}
	}
	
	/**
	 * 根据给定的图片名称，从缓存或网站上获取图片，并应用到指定的View中
	 * @param view 目标View
	 * @param bgResName 网络图片名称
	 * @param defaultResId 本地图片资源
	 * @param forceRefresh 强制重新读取缓存中的图片
	 * @param mode 资源模式：<br/>
	 * 		0：普通<br/>
	 * 		1：默认保持状态的图片<br/>
	 */
	private void applyBackground(View view, String bgResName, int defaultResId, int mode, boolean forceRefresh){
		checkInitialized();
		
		String localPath = cacheDir + toCacheFileName(bgResName);
		File file = new File(localPath);
	
		if(file.exists()){
			Activity host = null;
			if(view != null){
				host = (Activity)view.getTag();
			}
			if(mode == 1 && host instanceof KeepBackgroundActivity){
				if(keepBackgroundBitmap != null && !forceRefresh){
					view.setBackgroundResource(0);
					view.setBackgroundDrawable(new BitmapDrawable(keepBackgroundBitmap));
				}else{
					if(keepBackgroundBitmap == null){
						keepBackgroundBitmap = BitmapFactory.decodeFile(localPath);
						view.setBackgroundResource(0);
						view.setBackgroundDrawable(new BitmapDrawable(keepBackgroundBitmap));
					}else{
						if(keepBackgroundBitmap!=null){
							keepBackgroundBitmap.recycle();
							keepBackgroundBitmap = null;
						}
						keepBackgroundBitmap = BitmapFactory.decodeFile(localPath);
						view.setBackgroundResource(0);
						view.setBackgroundDrawable(new BitmapDrawable(keepBackgroundBitmap));
					}
				}
				file.setLastModified(System.currentTimeMillis());
			}else{				
				if (view != null){
					if (viewBitmaps.get(view) != null){
						view.setBackgroundResource(0);
						view.setBackgroundDrawable(new BitmapDrawable(viewBitmaps.get(view)));
					}else{
						Bitmap bitmap = BitmapFactory.decodeFile(localPath);
						if(bitmap == null){
							view.setBackgroundResource(defaultResId);
						}else{
							view.setBackgroundResource(0);
							view.setBackgroundDrawable(new BitmapDrawable(bitmap));
							synchronized (getInstance()) {
								Bitmap oldBitmap = viewBitmaps.get(view);
								//移除旧的
								if(oldBitmap != null){
									oldBitmap.recycle();
								}
								viewBitmaps.put(view, bitmap);
							}
							//设置背景图片的文件的最近一次修改日期，因为缓存清理就是以文件的最后修改时间为准的
							file.setLastModified(System.currentTimeMillis());
						}
					}
				}
			}
		}else{
			GetPictureThread t = new GetPictureThread(
					localPath,
					bgResName,
					new BackgroundCallbackHandler(view, defaultResId),
					mode
				);
			t.start();
		}
	}

	/** 
     * 读取图片文件时，立刻更改其在缓存中的最后修改日期，<br/> 
     * 防止被缓存清空线程删除 
     */ 
	private static void touchCacheFile(String file){
		String localPath = cacheDir + toCacheFileName(file);
		File caches = new File(localPath);
		if(caches != null){
			if(caches.exists()){
				caches.setLastModified(System.currentTimeMillis());
			}
		}
	}
	
	private static String toCacheFileName(String file){
		String[] temp = file.split("\\.");
		StringBuilder cacheFileName = new StringBuilder();
		for(int i=0;i<file.length();i++){
			char a = file.charAt(i);
	        if((a=='/')||(a=='.')||(a==':')){
	            cacheFileName.append('_');
	      	}else{
	          cacheFileName.append(a);
	      	}
		}
		return cacheFileName.toString();
	}

	private void checkInitialized(){
		if(application == null){
			throw new InitializationException(uninitializedCacheMessage);
		}
	}
	
	public class GetPictureThread extends Thread{
		String localPath;
		String url;
		int retryCount;
		Handler handler;
		int mode;
		private GetPictureThread(String localPath, String url, int retryCount, Handler handler, int mode){
			this.localPath = localPath;
			this.url = url;
			this.retryCount = retryCount;
			this.handler = handler;
			this.mode = mode;
		}
		public GetPictureThread(String localPath, String url, Handler handler, int mode){
			this.localPath = localPath;
			this.url = url;
			this.handler = handler;
			this.mode = mode;
		}

		/**
		 * 重新获取同一图片的操作，最多重新获取三次
		 * @param msg
		 * @param defaultBgId
		 * @param localPath
		 * @param mode
		 */
		public void reGetPicture(Message msg, int defaultBgId, String localPath, int mode) {
			if(this.retryCount < maxRetries){
				GetPictureThread t = new GetPictureThread(this.localPath, this.url, ++this.retryCount, this.handler, mode);
				t.start();
			}else{				
				if(mode == 0){
					msg.arg1 = 1;
				}else if(mode == 1){
					msg.arg1 = 3;
				}
				msg.sendToTarget();
				
				File f = new File(localPath);
				f.deleteOnExit();
			}
		}

		public void run() {
			File file = new File(localPath);
			if(!file.exists()){
				Message msg = handler.obtainMessage();
				msg.what = 0;
				msg.arg2 = defaultBgResId;
				
				URL res = null;
				InputStream content = null;
				FileOutputStream fos = null;
				AndroidHttpClient client = null;
				HttpResponse resp = null;
				HttpEntity  entity = null;
				try {
					res = new URL(url);
					client = AndroidHttpClient.newInstance(url);
					final HttpGet getRequest = new HttpGet(res.toURI());
					resp = client.execute(getRequest);
					int statusCode = resp.getStatusLine().getStatusCode();
					if (statusCode != HttpStatus.SC_OK) {
						Log.e("getBitmapFromURL", "Error" + statusCode + " while retrieving bitmap from" + url + " repeat "+this.retryCount);
						if(client!=null){
							try{
								client.close();
							}catch(Exception e){
								e.printStackTrace();
							}
							client = null;
						}					
						reGetPicture(msg, defaultBgResId, localPath, mode);
						return;
					}
					entity = resp.getEntity();
					if (entity == null) {
						return;
					}
					try {
						content = new BufferedHttpEntity(entity).getContent();
						fos = new FileOutputStream(file);
						byte[] buffer = new byte[content.available()];
						int length = -1;
						while (((length = content.read(buffer)) != -1 )) {
							fos.write(buffer, 0, length);
						}
						if(content!=null){
							fos.close();content.close();
							fos = null;content = null;
						}
						if(client!=null){
							client.close();
							client = null;
						}
						if(mode == 0){
							msg.arg1 = 0;
						}else if(mode==1){
							msg.arg1 = 2;
							Bundle data = msg.getData();
							data.putString("url", url);
						}
						Bundle data = msg.getData();
						data.putString("localPath", localPath);
						msg.sendToTarget();					
					} catch (Exception e) {
						e.printStackTrace();
						reGetPicture(msg, defaultBgResId, localPath, mode);
					} finally {
						if(fos!=null){
							try{
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							}
							fos = null;
						}
						if(content!=null){
							try{
								content.close();
							}catch(Exception e){
								e.printStackTrace();
							}
							content = null;
						}
						if(client!=null){
							try{
								client.close();
							}catch(Exception e){
								e.printStackTrace();
							}
							client = null;
						}
						entity.consumeContent();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if(client!=null){
						try{
							client.close();
						}catch(Exception e2){
							e2.printStackTrace();
						}
						client = null;
					}
					reGetPicture(msg, defaultBgResId, localPath, mode);
				}
			}
		}
	}
	
	/**
	 * 清理缓存的线程
	 * 
	 */
	private class CacheTrimThread extends Thread{
		public void run() {
			try{
				while(true){
					Thread.sleep(waitSeconds*1000);
					trimDefaultBgCache();
					recycleUnusedBitmaps();
					
					File[] files = new File(cacheDir).listFiles();
					long totalFileLength = 0;
					for(File f : files){
						totalFileLength += f.length();
					}
					LogUtil.out("cache count : "+files.length+" | size : "+(totalFileLength/1000)+"KB");
				}
			}catch(Exception e){}
		}
		private static final int waitSeconds = 60;
	}
}
