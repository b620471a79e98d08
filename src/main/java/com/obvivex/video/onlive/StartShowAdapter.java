/*
 * Supplies rows that show each Wblink's actor name and image. The constructor and addItems both
 * replace the held list's contents. getView fills in the name and shows a center-cropped
 * placeholder image. It then tags the image view with the image path and has ThumbnailGenerator
 * load the picture into an ImageCallbackImpl bound to that view.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.Wblink;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class StartShowAdapter extends BaseAdapter{
	/* 上下文对象 */
	private Activity activity;
	
	/**
	 * Created in the constructor and never replaced; clear and addItems only change its contents.
	 */
	private ArrayList<Wblink> wblinks;
	
	private int lastPosition;

	private int selectedPosition = -100;

	public StartShowAdapter(Activity activity, ArrayList<Wblink> mWblinks) {
		this.activity = activity;
		// Always true here, as the field has no initializer.
		if(this.wblinks == null)
			this.wblinks = new ArrayList<Wblink>();
		this.clear();
		if(mWblinks!=null)
			this.wblinks.addAll(mWblinks);
	}
	/**
	 * The raw List is added without element checks, so every element must be a Wblink; getView
	 * casts each one when it reads the list.
	 */
	public void addItems(List lists){
		this.clear();
		if(this.wblinks == null)
			this.wblinks = new ArrayList<Wblink>();
		if(lists!=null)
			this.wblinks.addAll(lists);
	}
	public void clear()
	{
		if(this.wblinks!=null)
			this.wblinks.clear();
	}
	public BitmapFactory.Options getBitmapOption(){
		//缩放图片
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = true;
		opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		// Same density scaling as the other adapters: 160 dpi artwork grows threefold on a 480 dpi
		// screen.
		opt.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return opt;
	}
	@Override
	public int getCount() {
		return wblinks==null?0:wblinks.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vView = null;
		ViewCache cache;
		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
			// Same row layout as VideoByNameAdapter, read through ViewCache's getTextMovieName and
			// getMovieImage.
			vView = inflater.inflate(2130903126, null);
			cache = new ViewCache(vView);
			vView.setTag(cache);
		}
		else
		{
			cache = (ViewCache) convertView.getTag();
			vView = convertView;
		}
		if(wblinks!=null && !wblinks.isEmpty()){
			Wblink wblink = wblinks.get(position);
			if(wblink!=null)
			{
				TextView textMovieName = cache.getTextMovieName();
				ImageView movieImage = cache.getMovieImage();
				textMovieName.setText(wblink.getActorName());
				movieImage.setTag(wblink.getImagePath());
				// CENTER_CROP fills the view and crops whatever overflows, inside a 1-pixel
				// padding.
				movieImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				movieImage.setPadding(1, 1, 1, 1);
				movieImage.setImageResource(2130837803);
				ImageCallbackImpl imageCallbackImpl = new ImageCallbackImpl(movieImage);
				ThumbnailGenerator.getInstance().returnImage(position, wblink.getImagePath(),getBitmapOption(), imageCallbackImpl);
			}
		}
		return vView;
	}
	
	

}
