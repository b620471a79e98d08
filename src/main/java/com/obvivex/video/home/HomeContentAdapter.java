/*
 * Binds video entries to grid cells and reuses each cell's ViewCache through the view tag. Every
 * cell first shows the default image. A thumbnail is requested from ThumbnailGenerator only for
 * positions inside the inclusive window set by setLoadPos.
 */
package com.obvivex.video.home;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.movie.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;

public class HomeContentAdapter extends MyAdapter<VideoBriefInfo> {

	private Context context;
	private int loadStart;
	private int loadEnd;

	public HomeContentAdapter(Context context) {
		this.context = context;
	}
	/**
	 * Scales decoded images from the default 160 dpi to the screen density; on a 320 dpi screen a
	 * 100-pixel image decodes to 200 pixels.
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options opts;
		opts = new BitmapFactory.Options();
		opts.inScaled = true;
		opts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		opts.inTargetDensity = context.getResources()
				.getDisplayMetrics().densityDpi;
		return opts;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewCache viewCache;
		View view;
		// A recycled cell keeps its ViewCache in its tag, so it is not inflated again.
		if (convertView == null) {
			view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.home_list_item, null);
			viewCache = new ViewCache(view);
			view.setTag(viewCache);
		} else {
			view = convertView;
			viewCache = (ViewCache) convertView.getTag();
		}
		VideoBriefInfo video = getItem(position);
		// For a null item the cell is returned as it was, possibly still showing what it was last
		// bound to.
		if (video == null) {
			return view;
		}
		String imgLink = video.getImagLink();
		String imgLinkTitle = video.getTitle();
		
		ImageView imgView = viewCache.getImageView();
		imgView.setTag(imgLink);
		imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		//临时加载默认图片
		imgView.setImageResource(R.drawable.def_img);
		// Both bounds are inclusive and both start at 0, so only position 0 loads until setLoadPos
		// is called.
		if(position >= loadStart && position <= loadEnd) {
			ImageCallbackImpl imageCallback = new ImageCallbackImpl(imgView);
			ThumbnailGenerator.getInstance().returnImage(context,position,loadStart,loadEnd,imgLink,getBitmapOption(), imageCallback);
		}
		TextView tv = viewCache.getTextView();
		tv.setText(imgLinkTitle);//节目标题
		return view;
	}
	public void setLoadPos(int start,int end) {
		this.loadStart = start;
		this.loadEnd = end;
	}
}
