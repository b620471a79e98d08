package com.obvivex.video.util.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 图片加载：网络与本地图片经 ImageLoader（在 ObvivexTVApp 中初始化）显示，
 * 加载中与失败时显示 loadingResourceID；cache 为 true 时缓存到内存与磁盘。
 */
public class ImageLoader2 {

	private static DisplayImageOptions.Builder options(int loadingResourceID, boolean cache) {
		return new DisplayImageOptions.Builder().showImageOnLoading(loadingResourceID)
				.showImageForEmptyUri(loadingResourceID).showImageOnFail(loadingResourceID)
				.cacheInMemory(cache).cacheOnDisk(cache).bitmapConfig(Bitmap.Config.RGB_565);
	}

	public static void setDisplayImager(int loadingResourceID, ImageView imageView, String imgURL, boolean cache) {
		ImageLoader.getInstance().displayImage(imgURL, imageView, options(loadingResourceID, cache).build());
	}

	/** 圆形显示 */
	public static void setRouteDisplayImager(int loadingResourceID, ImageView imageView, String imgURL, boolean cache) {
		ImageLoader.getInstance().displayImage(imgURL, imageView,
				options(loadingResourceID, cache).displayer(new CircleBitmapDisplayer()).build());
	}

	/** 本地文件 */
	public static void setLoaclImager(int loadingResourceID, ImageView imageView, String path, boolean cache) {
		setDisplayImager(loadingResourceID, imageView, "file://" + path, cache);
	}

	/** 本地文件，按控件大小缩小解码 */
	public static void setLoaclSizeImager(int loadingResourceID, ImageView imageView, String path, boolean cache) {
		ImageLoader.getInstance().displayImage("file://" + path, imageView,
				options(loadingResourceID, cache).imageScaleType(ImageScaleType.EXACTLY).build());
	}

	/** 已下载的本地文件，按控件大小缩小解码 */
	public static void setDownLoadLoaclSizeImager(int loadingResourceID, ImageView imageView, String path, boolean cache) {
		setLoaclSizeImager(loadingResourceID, imageView, path, cache);
	}

	/** 释放内存中的图片 */
	public static void clearAllMemoryUrl() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().clearMemoryCache();
		}
	}

	/** 裁成圆形 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}
}
