package com.obvivex.video.dlna.files;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Builds a video's thumbnail at the asked size; nothing is sent when the file gives none.
 */
class ThumbnailTask implements Runnable {
	final LoadLocalFile loader;
	private final String path;
	private final int width;
	private final int height;
	private final ThumbnailCallback callback;

	ThumbnailTask(LoadLocalFile loader, String path, int width, int height, ThumbnailCallback callback) {
		this.loader = loader;
		this.path = path;
		this.width = width;
		this.height = height;
		this.callback = callback;
	}

	public void run() {
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
		if (bitmap != null) {
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			callback.sendMessage(callback.obtainMessage(0, bitmap));
		}
	}
}
