/*
 * Fills each gallery row from a VideoBriefInfo item with its title and a thumbnail. The view is
 * recycled through a ViewCache tag, and the thumbnail starts as a local default image.
 * ThumbnailGenerator is then asked for the real image, with density-scaling decode options and a
 * callback bound to the row's ImageView.
 */
package com.obvivex.video;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.movie.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;

//视频缩略图适配器
public class ImageAdapter extends MyAdapter<VideoBriefInfo> {
	private Context context;
	public ImageAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 按屏幕密度缩放图片
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		// Decoding scales from the 160 dpi baseline to the screen density, so on a 320 dpi screen
		// a 100-pixel-wide source decodes 200 pixels wide.
		options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
		return options;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewCache viewCache = null;
		// A row is inflated only once; its ViewCache is kept as the tag so that recycled rows
		// reuse the cached child views.
		if (convertView == null) {
			convertView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.gallery_item, null);
			viewCache = new ViewCache(convertView);
			convertView.setTag(viewCache);
		} else {
			viewCache = (ViewCache) convertView.getTag();
		}
		VideoBriefInfo viInfo = getItem(position);
		if (viInfo != null) {
			String thumbUrl = viInfo.getImagLink();
			String videoName = viInfo.getTitle();
			ImageView imgView = viewCache.getImageView();
			imgView.setTag(thumbUrl);
			imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Reset before the request, so a recycled row does not keep showing the previous
			// item's picture.
			imgView.setImageResource(R.drawable.image);// 设置本地默认图片
			ImageCallbackImpl imgCallback = new ImageCallbackImpl(imgView);
			ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(position), thumbUrl, getBitmapOption(), imgCallback);
			viewCache.getTextView().setText(videoName);
		}
		return convertView;
	}

}
