/*
 * Builds a video frame thumbnail for one path and posts it to a handler. It is run through the
 * loader's single-thread executor, so run executes on that worker rather than on a thread of its
 * own.
 */
package com.obvivex.video.util.lib;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

class VideoThumbnailThread extends Thread{
	final LocalMediaLoader loader;
	private final String path;
	private final int width;
	private final int height;
	private final Handler handler;

	VideoThumbnailThread(LocalMediaLoader loader,String path,int width,int height,Handler handler){
		this.loader = loader;
		this.path = path;
		this.width = width;
		this.height = height;
		this.handler = handler;
	}
	
	public void run() {
		
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
		// Scales and crops the frame to width by height, recycling the intermediate bitmap. When
		// no frame is obtained, no message is sent and the view keeps its image.
		if (bitmap != null) {
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			Message message = handler.obtainMessage(); 
			message.obj = bitmap;
			handler.sendMessage(message); 
		}
	}
}
