/*
 * Runs one media scan on a background thread. When external storage is mounted it loads music,
 * then videos, then pictures through the loader, logging each step. Mounted or not, it then calls
 * the loader's end listener if one is set.
 */
package com.obvivex.video.util.lib;

import android.os.Environment;
import android.util.Log;

class LocalFilesLoadTask implements Runnable{
	final LocalMediaLoader loader;

	LocalFilesLoadTask(LocalMediaLoader loader){
		this.loader = loader;
	}
	
	public void run() {
		String status = Environment.getExternalStorageState();
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			Log.e("info", "内存卡已拔出");
		}else {
			LogUtil.out("---------"+"music");
			loader.loadMusic();
			LogUtil.out("---------"+"video");
			loader.loadVideos();
			LogUtil.out("---------"+"Img");
			loader.loadPictures();
		}
		if(loader.loadEndListener!=null)
			loader.loadEndListener.loadEnd();
	}

}
