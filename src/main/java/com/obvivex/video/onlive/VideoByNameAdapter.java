/*
 * Supplies rows that show each hot show's title and poster. The constructor and addItems replace
 * the held list's contents. getView fills in the title and shows a center-cropped placeholder. It
 * then tags the image view with the show's image link and has ThumbnailGenerator load the poster
 * into an ImageCallbackImpl bound to that view.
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
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class VideoByNameAdapter extends BaseAdapter{
	/* 上下文对象 */
	private Activity activity;
	
	private ArrayList<OnliveHitShowInfo> hitShows;
	
	private int lastPosition;

	private int selectedPosition = -100;

	public VideoByNameAdapter(Activity activity, ArrayList<OnliveHitShowInfo> mhitShows) {
		this.activity = activity;
		if(this.hitShows == null)
			this.hitShows = new ArrayList<OnliveHitShowInfo>();
		this.clear();
		if(mhitShows!=null)
			this.hitShows.addAll(mhitShows);
	}
	/**
	 * Replaces rather than appends, and a null list leaves it empty. The raw List lets elements in
	 * unchecked; getView casts each to OnliveHitShowInfo.
	 */
	public void addItems(List lists){
		this.clear();
		if(this.hitShows == null)
			this.hitShows = new ArrayList<OnliveHitShowInfo>();
		if(lists!=null)
			this.hitShows.addAll(lists);
	}
	public void clear()
	{
		if(hitShows!=null)
			this.hitShows.clear();
	}
	public BitmapFactory.Options getBitmapOption(){
		//缩放图片
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = true;
		opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		// The target is the screen's dpi, so 160 dpi artwork is scaled by dpi/160, for example 1.5
		// at 240 dpi.
		opt.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return opt;
	}
	
	@Override
	public int getCount() {
		// The list is never null after construction, so this is the item count.
		return hitShows==null?0:hitShows.size();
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
			vView = inflater.inflate(2130903126, null);
			cache = new ViewCache(vView);
			vView.setTag(cache);
		}
		else
		{
			cache = (ViewCache) convertView.getTag();
			vView = convertView;
		}
		// An empty list or a null item leaves the row as inflated or as last bound.
		if(hitShows!=null && !hitShows.isEmpty()){
			OnliveHitShowInfo show = hitShows.get(position);
			if(show!=null)
			{
				TextView textMovieName = cache.getTextMovieName();
				ImageView movieImage = cache.getMovieImage();
				textMovieName.setText(show.getTitle());
				movieImage.setTag(show.getAndroidImgLink());
				// CENTER_CROP scales the image to cover the view and crops whatever overflows.
				movieImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				movieImage.setImageResource(2130837803);
				ImageCallbackImpl imageCallbackImpl = new ImageCallbackImpl(movieImage);
				ThumbnailGenerator.getInstance().returnImage(position, show.getAndroidImgLink(),getBitmapOption(), imageCallbackImpl);
			}
		}
		return vView;
	}
	
	

}
